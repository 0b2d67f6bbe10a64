/*
 * Stand-in for the Mobile Sensor API (JSR 256): a channel of double values.
 */
package javax.microedition.sensor;

public final class ChannelInfo {
	public static final int TYPE_DOUBLE = 1;

	private final String name;

	public ChannelInfo(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getDataType() {
		return TYPE_DOUBLE;
	}
}
