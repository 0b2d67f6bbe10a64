/*
 * Runs once on its own thread. It takes the TiltSensor's first sensor info and stores that info's
 * channel names back into the TiltSensor. It then opens a connection at the info's URL and
 * registers the TiltSensor as its listener with a buffer size of one. An IOException is only
 * logged in red, and no data listener is set.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;

/**
 * Opens the first sensor that the TiltSensor kept and makes the TiltSensor its data listener.
 */
final class SensorThread extends Thread {
	private final TiltSensor sensor;

	SensorThread(TiltSensor sensor) {
		this.sensor = sensor;
	}

	public final void run() {
		final SensorInfo info = TiltSensor.getSensorInfos(this.sensor)[0];
		TiltSensor.setChannelNames(this.sensor, TiltSensor.extractChannels(this.sensor, info));
		try {
			final SensorConnection connection = TiltSensor.setConnection(this.sensor,
					(SensorConnection) Connector.open(info.getUrl()));
			connection.setDataListener(this.sensor, 1);
		} catch (IOException e) {
			DebugLog.getInstance().log(e.toString(), 0xFF0000);
		}
	}
}
