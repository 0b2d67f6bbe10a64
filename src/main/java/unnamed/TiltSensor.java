/*
 * Finds acceleration sensors with at least three double-valued channels, starts a SensorThread,
 * and turns each batch of readings into an angle in degrees for the listener's tiltHandler. start
 * must run first because it fills sensorInfos. The static accessors let package code set
 * channelNames and the connection. dataReceived needs channelNames set; it negates the first two
 * channel values and feeds them to angleFromComponents.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.sensor.ChannelInfo;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;
import javax.microedition.sensor.SensorManager;

/**
 * The TiltSensor handles the access to the accelerometer of the device and
 * computes the instantaneous device tilt angle.
 */
public final class TiltSensor implements DataListener {
	private SensorConnection connection;

	private String[] channelNames;

	private SensorInfo[] sensorInfos;

	private final TiltController listener;

	/**
	 * Indexed from 0 to 100 by the smaller component over the larger times 100;
	 * angleFromComponents divides each entry by 100.
	 */
	private static short[] angleTable = { 0, 57, 115, 172, 229, 286, 343, 400, 457, 514, 571, 628, 684, 741, 797, 853,
			909, 965, 1020, 1076, 1131, 1186, 1241, 1295, 1350, 1404, 1457, 1511, 1564, 1617, 1670, 1722, 1774, 1826,
			1878, 1929, 1980, 2030, 2081, 2131, 2180, 2229, 2278, 2327, 2375, 2423, 2470, 2517, 2564, 2610, 2657, 2702,
			2747, 2792, 2837, 2881, 2925, 2968, 3011, 3054, 3096, 3138, 3180, 3221, 3262, 3302, 3342, 3382, 3422, 3461,
			3499, 3537, 3575, 3613, 3650, 3687, 3723, 3760, 3795, 3831, 3866, 3901, 3935, 3969, 4003, 4036, 4070, 4102,
			4135, 4167, 4199, 4230, 4261, 4292, 4323, 4353, 4383, 4413, 4442, 4471, 4500 };

	/**
	 * Creates a new TiltSensor that reports to the given listener.
	 */
	public TiltSensor(final TiltController listener) {
		this.listener = listener;
	}

	public final void start() {
		// ## get the list of available acceleration sensor
		this.sensorInfos = SensorManager.findSensors("acceleration", SensorInfo.CONTEXT_TYPE_DEVICE);

		// ## keep only the sensors with at least three double channels
		final Vector vectorAccSensor = new Vector();
		for (int ns = 0; ns < this.sensorInfos.length; ns++) {
			// Only sensors with more than one channel and at least three channels of type double
			// are kept.
			if (TiltSensor.extractChannels(this.sensorInfos[ns]) != null) {
				vectorAccSensor.addElement(this.sensorInfos[ns]);
			}
		}

		if (vectorAccSensor.size() > 0) {
			this.sensorInfos = new SensorInfo[vectorAccSensor.size()];
			vectorAccSensor.copyInto(this.sensorInfos);
		} else {
			this.sensorInfos = null;
		}
		// When no sensor qualifies, including an empty search result, the class logs and throws,
		// and no thread is started.
		if (this.sensorInfos == null) {

			DebugLog.getInstance().log("kein accsensor", 0xFF0000);
			throw new IllegalArgumentException("Valid accelerometer sensor not found");

		}

		final Thread sensorThread = new SensorThread(this);
		sensorThread.start();
	}

	public final void dataReceived(final SensorConnection connection, final Data[] data, final boolean isDataLost) {
		double accX = 0.0;
		double accY = 0.0;

		// Channels are matched by name and the first value of each is taken. A missing channel
		// leaves its component at 0.0, and the third channel's values are read but not used.
		for (int nchan = 0; nchan < data.length; nchan++) {
			if (this.channelNames[0].equals(data[nchan].getChannelInfo().getName())) {
				accX = data[nchan].getDoubleValues()[0];
			} else if (this.channelNames[1].equals(data[nchan].getChannelInfo().getName())) {
				accY = data[nchan].getDoubleValues()[0];
			} else if (this.channelNames[2].equals(data[nchan].getChannelInfo().getName())) {
				data[nchan].getDoubleValues();
			}
		}
		this.processSensorData(accX, accY);
		DebugLog.getInstance().log("processSensorData()", 0x00FF00);
	}

	private static String[] extractChannels(final SensorInfo info) {
		final Vector v = new Vector();
		ChannelInfo[] cis = info.getChannelInfos();

		// Returns the names of the first three double channels in channel order, or null when the
		// sensor does not qualify.
		if (cis.length > 1) {
			for (int i = 0; i < cis.length; ++i) {
				if (ChannelInfo.TYPE_DOUBLE == cis[i].getDataType()) {
					v.addElement(cis[i].getName());
				}
			}

			if (v.size() > 2) {
				final String[] chans = new String[3];
				chans[0] = (String) v.elementAt(0);
				chans[1] = (String) v.elementAt(1);
				chans[2] = (String) v.elementAt(2);
				return chans;
			}
		}

		return null;
	}

	private void processSensorData(final double dX, final double dY) {
		if (this.listener != null) {
			final double angle = this.angleFromComponents(-dX, -dY);
			// Without a listener or tiltHandler the reading is dropped; otherwise the handler is
			// marked active before its angleReceiver gets the angle.
			if (this.listener.tiltHandler != null) {
				final TiltHandler handler = this.listener.tiltHandler;
				handler.sensorActive = true;
				handler.angleReceiver.setAngle(angle);
			}
		}
	}

	private double angleFromComponents(final double x, final double y) {
		final double absX = Math.abs(x);
		final double absY = Math.abs(y);
		double minVal = absX;
		double maxVal = absY;
		boolean swapped = false;
		float fResult = -300;
		if (absX > absY) {
			maxVal = absX;
			minVal = absY;
			swapped = true;
		} else if (absY == 0) {
			return fResult;
		}
		// Example: x 1 and y 2 give index 50 and entry 2610, which integer division turns into 26;
		// there is no swap, and the result stays 26 because both components are positive.
		fResult = (TiltSensor.angleTable[(int) (100.0d * minVal / maxVal)]) / 100;
		if (swapped)
			fResult = 90 - fResult;
		// If both components are negative, 180 is added. If only x is negative, the result is 360
		// minus the value. If only y is negative, it is 180 minus the value. 360 folds to 0, so
		// every result except -300 lies from 0 to 359.
		if (y < 0 && x < 0)
			fResult = 180 + fResult;
		else if (x < 0)
			fResult = 90 - fResult + 270;
		else if (y < 0)
			fResult = 90 - fResult + 90;
		if (fResult == 360)
			fResult = 0;

		return fResult;
	}

	static String[] setChannelNames(TiltSensor sensor, String[] channelNames) {
		sensor.channelNames = channelNames;
		return channelNames;
	}

	static SensorInfo[] getSensorInfos(TiltSensor sensor) {
		return sensor.sensorInfos;
	}

	/**
	 * The sensor argument is ignored.
	 */
	static String[] extractChannels(TiltSensor sensor, SensorInfo info) {
		return extractChannels(info);
	}

	static SensorConnection setConnection(TiltSensor sensor, SensorConnection connection) {
		sensor.connection = connection;
		return connection;
	}

	static SensorConnection getConnection(TiltSensor sensor) {
		return sensor.connection;
	}
}
