package unnamed;

import static org.junit.Assert.fail;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.syrafen.ibeer.Main;

/**
 * Starts the MIDlet in this JVM as the README does, and acts on it as a user would.
 */
final class Host {
	static void start(String acceleration) {
		if (acceleration != null)
			System.setProperty("sensor.acceleration", acceleration);
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "com.syrafen.ibeer.Main" });
	}

	static Displayable current() {
		return Main.instance == null ? null : Display.getDisplay(Main.instance).getCurrent();
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(Main.instance).getDisplayAccess();
	}

	/** Waits up to ten seconds for a displayable of the type to become current. */
	static Displayable await(Class type) throws InterruptedException {
		for (int i = 0; i < 500 && !type.isInstance(current()); i++)
			Thread.sleep(20);
		if (!type.isInstance(current()))
			fail(type.getName() + " expected, shown: " + current());
		return current();
	}

	/** Ends the splash with a key. */
	static void skipSplash() throws InterruptedException {
		await(SplashCanvas.class);
		display().keyReleased(Canvas.KEY_NUM5);
	}

	static GameScreen game() throws InterruptedException {
		skipSplash();
		return (GameScreen) await(GameScreen.class);
	}

	/** The image's pixels, a row after the other. */
	static int[] pixels(Image image) {
		final int[] px = new int[image.getWidth() * image.getHeight()];
		image.getRGB(px, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return px;
	}

	static int[] pixels(BaseScreen screen) {
		final Image image = Image.createImage(screen.getWidth(), screen.getHeight());
		screen.paint(image.getGraphics());
		return pixels(image);
	}
}
