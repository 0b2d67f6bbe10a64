package unnamed;

public final class AlertScreen extends BaseScreen implements ActionListener {

	private static AppCommand fallbackCommand;

	private int timeout = 3000;

	private long lastActivity;

	private int commandCount;

	private IconItem labelItem;
	
	protected Screen previousScreen;

	static {
		AlertScreen.fallbackCommand = ScreenState.dismissCommand;
	}

	/**
	 * The dismiss fallback is removed while own commands exist; commandCount counts them.
	 */
	public final void addCommand(AppCommand command) {
		super.removeCommand(AlertScreen.fallbackCommand);
		super.addCommand(command);
		this.commandCount++;
		if (this.commandCount > 1) {
			// disable the timeout once more than one command was added
			this.timeout = -2;
		}
	}

	public final void removeCommand(AppCommand command) {
		super.removeCommand(command);
		this.commandCount--;
		// Once the last own command is gone, the fallback command returns.
		if (this.commandCount == 0) {
			super.addCommand(AlertScreen.fallbackCommand);
		}
	}

	public final void setActionListener(final ActionListener listener) {
		if (listener == null) {
			// without a listener the alert handles its commands itself
			super.setActionListener(this);
		} else {
			super.setActionListener(listener);
		}
	}

	protected final String getType() {
		return "alert";
	}

	public final void animate(long time, DirtyRect dirtyRect) {
		super.animate(time, dirtyRect);
		if (this.labelItem != null) {
			this.labelItem.animate(time, dirtyRect);
		}
		// A timeout of -2 means never; otherwise the fallback fires once inactivity exceeds it.
		if (this.timeout != -2 && (time - this.lastActivity) > this.timeout) {
			this.onAction(AlertScreen.fallbackCommand);
		}
	}

	/**
	 * Returns to the screen that was shown before this alert.
	 */
	public final void onAction(AppCommand command) {
		if(this.previousScreen==null)return;

		Screen next = this.previousScreen;
		// Cleared before switching, so a second trigger does nothing.
		this.previousScreen = null;
		ScreenState.screenStack.setCurrent(next);
	}

	public final void onShow() {
		this.lastActivity = System.currentTimeMillis();
		if (this.labelItem == null && getTitle() != null) {
			// show the title as a label item
			String title = this.getTitle();
			this.labelItem = new IconItem(title, null);
			this.labelItem.layoutFlags = 0;
			this.container.add(this.labelItem);
			this.labelItem.setText(title);
			this.setTitle(null);
		}
		Screen current;
		// Remember the screen to return to, never this alert itself, and only once.
		if(this.previousScreen==null && (current = ScreenState.screenStack.getCurrent()) != this && current != null)
			this.previousScreen = current;

		super.onShow();
	}

	public final void setAppearance(final Appearance appearance) {
		super.setAppearance(appearance);
	}
}
