package unnamed;

import javax.microedition.lcdui.game.GameCanvas;

/**
 * Base of the canvases that are not screens of the toolkit.
 */
public abstract class BaseCanvas extends GameCanvas {
	protected BaseCanvas(boolean suppressKeyEvents) {
		super(suppressKeyEvents);
	}
}
