/*
 * Callback that receives an AppCommand along with the Screen it came from.
 */
package unnamed;

public interface CommandListener {
	public void onCommand(AppCommand cmd, Screen screen);
}
