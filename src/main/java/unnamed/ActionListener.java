package unnamed;

/**
 * Listener that is notified when a command has been invoked.
 */
public interface ActionListener {
	/**
	 * Invoked when a user has invoked some command.
	 * 
	 * @param command
	 *            the command to respond to
	 */
	abstract public void onAction(AppCommand command);
}
