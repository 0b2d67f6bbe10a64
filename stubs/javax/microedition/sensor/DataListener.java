/*
 * Stand-in for the Mobile Sensor API (JSR 256): receives the samples of a connection.
 */
package javax.microedition.sensor;

public interface DataListener {
	void dataReceived(SensorConnection connection, Data[] data, boolean isDataLost);
}
