package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/**
 * A screen of the toolkit: paints its background and its container's items, hands its commands
 * to its action listener, and is animated by the render thread while it is current.
 */
public abstract class BaseScreen extends Screen implements javax.microedition.lcdui.CommandListener {
	public long lastInputTime;

	protected final Container container = new Container(this);

	protected Appearance appearance = Appearance.DEFAULT;

	private ActionListener actionListener = null;

	public void onShow() {
		this.lastInputTime = System.currentTimeMillis();
		ScreenState.currentScreen = this;
	}

	/**
	 * Adds what changed since the last frame to the dirty rect; a screen without animation
	 * changes nothing.
	 */
	public void animate(long time, DirtyRect dirtyRect) {
	}

	public final void requestRepaint(int x, int y, int width, int height) {
		repaint(x, y, width, height);
	}

	public void setActionListener(ActionListener listener) {
		this.actionListener = listener;
		setCommandListener(this);
	}

	public final void commandAction(Command command, Displayable displayable) {
		this.lastInputTime = System.currentTimeMillis();
		if (this.actionListener != null) {
			this.actionListener.onAction((AppCommand) command);
		}
	}

	public void setAppearance(Appearance appearance) {
		this.appearance = appearance;
		repaint();
	}

	protected void paint(Graphics g) {
		g.setColor(this.appearance.backgroundColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		this.container.paint(g, getWidth(), getHeight());
	}

	protected void keyPressed(int keyCode) {
		this.lastInputTime = System.currentTimeMillis();
	}

	protected void keyReleased(int keyCode) {
		this.lastInputTime = System.currentTimeMillis();
	}
}
