/*
 * Stand-in for the Mobile Sensor API (JSR 256): the accelerometer with three double channels.
 */
package javax.microedition.sensor;

public final class SensorInfo {
	public static final String CONTEXT_TYPE_DEVICE = "device";

	private static final ChannelInfo[] CHANNELS = { new ChannelInfo("axis_x"), new ChannelInfo("axis_y"),
			new ChannelInfo("axis_z") };

	public ChannelInfo[] getChannelInfos() {
		return CHANNELS;
	}

	public String getUrl() {
		return "sensor:acceleration;contextType=device";
	}
}
