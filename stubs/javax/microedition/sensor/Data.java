/*
 * Stand-in for the Mobile Sensor API (JSR 256): the values of one channel.
 */
package javax.microedition.sensor;

public final class Data {
	private final ChannelInfo channelInfo;

	private final double[] values;

	public Data(ChannelInfo channelInfo, double[] values) {
		this.channelInfo = channelInfo;
		this.values = values;
	}

	public ChannelInfo getChannelInfo() {
		return channelInfo;
	}

	public double[] getDoubleValues() {
		return values;
	}
}
