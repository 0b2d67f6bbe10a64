package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Shows displayables on the MIDlet's display and keeps the screen shown; the first manager
 * starts the render thread.
 */
public final class ScreenManager {
	public static Canvas canvas = null;

	private static ScreenManager instance = null;

	private static RenderThread renderThread = null;

	private final Display display;

	private ScreenManager(Display display) {
		this.display = display;
	}

	public static ScreenManager getInstance(MIDlet midlet) {
		final Display display = Display.getDisplay(midlet);
		if (ScreenManager.instance == null || ScreenManager.instance.display != display) {
			ScreenManager.instance = new ScreenManager(display);
			ScreenState.screenStack = ScreenManager.instance;
		}
		if (ScreenManager.renderThread == null) {
			ScreenManager.renderThread = new RenderThread();
			ScreenManager.renderThread.start();
		}
		return ScreenManager.instance;
	}

	/**
	 * A screen runs onShow() before it becomes current; any other displayable clears the current
	 * screen.
	 */
	public final void show(Displayable displayable) {
		if (displayable instanceof Canvas) {
			ScreenManager.canvas = (Canvas) displayable;
		}
		if (displayable instanceof BaseScreen) {
			((BaseScreen) displayable).onShow();
		} else {
			ScreenState.currentScreen = null;
		}
		this.display.setCurrent(displayable);
	}

	public final Screen getCurrent() {
		return ScreenState.currentScreen;
	}

	public final void setCurrent(Screen screen) {
		this.show(screen);
	}
}
