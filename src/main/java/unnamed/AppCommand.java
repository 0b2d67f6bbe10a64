/*
 * Command value that stores its label, long label, type and priority, and defines equality over
 * label, type and priority only.
 */
package unnamed;

import javax.microedition.lcdui.Command;

public final class AppCommand extends Command {

	/**
	 * The appearance argument is accepted but not stored.
	 */
	private AppCommand(String label, String longLabel, int type, int priority, Appearance appearance) {
		super(label, longLabel, type, priority);
		this.label = label;
		this.longLabel = longLabel;
		this.type = type;
		this.priority = priority;
	}

	private String label;

	private String longLabel;

	private int type;

	private int priority;

	public AppCommand(String label, int type, int priority) {
		this(label, label, type, priority, null);
	}

	public final String getLabel() {
		return this.label;
	}

	public final String getLongLabel() {
		return this.longLabel;
	}

	public final int getCommandType() {
		return this.type;
	}

	public final int getPriority() {
		return this.priority;
	}

	/**
	 * Two commands are equal when label, type and priority match.
	 */
	public final boolean equals(Object obj) {
		if (!(obj instanceof AppCommand))
			return false;

		AppCommand other = (AppCommand) obj;
		if (other.priority != this.priority || other.type != this.type || !other.label.equals(this.label))
			return false;
		return true;
	}

	/**
	 * Uses only fields that equals compares, so equal commands hash alike; for example type 2
	 * contributes 2 << 3 = 16, ORed with the label hash and the priority.
	 */
	public final int hashCode() {
		return this.label.hashCode() | this.priority | this.type << 3;
	}
}
