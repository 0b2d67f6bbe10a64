package unnamed;

/**
 * Debug output; the colour is the one the message would be shown in.
 */
public final class DebugLog {
	private static final DebugLog instance = new DebugLog();

	public static DebugLog getInstance() {
		return DebugLog.instance;
	}

	public final void log(String message, int colour) {
		System.out.println(message);
	}
}
