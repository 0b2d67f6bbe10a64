/*
 * Stand-in for the Mobile Sensor API (JSR 256), which no registry serves: one accelerometer,
 * present only while the system property sensor.acceleration holds its readings.
 */
package javax.microedition.sensor;

public final class SensorManager {
	public static SensorInfo[] findSensors(String quantity, String contextType) {
		if (System.getProperty("sensor.acceleration") == null || !"acceleration".equals(quantity)
				|| !SensorInfo.CONTEXT_TYPE_DEVICE.equals(contextType)) {
			return new SensorInfo[0];
		}
		return new SensorInfo[] { new SensorInfo() };
	}
}
