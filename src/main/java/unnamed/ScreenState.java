/*
 * Static state shared across screens: the common OK command, the active ScreenManager, and the
 * screen last shown.
 */
package unnamed;

import javax.microedition.lcdui.Command;

/**
 * State shared by the screens.
 */
public final class ScreenState {
	public static AppCommand dismissCommand = new AppCommand("OK", Command.OK, 1);

	public static ScreenManager screenStack = null;

	public static BaseScreen currentScreen = null;
}
