package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * The screen type that the ScreenManager shows and keeps as current.
 */
public abstract class Screen extends Canvas {
}
