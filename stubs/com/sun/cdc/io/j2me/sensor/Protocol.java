/*
 * Stand-in accelerometer behind the sensor: URL, opened by MicroEmulator's Connector. Every
 * 100 ms it sends the listener the next x,y,z sample of the system property sensor.acceleration
 * ("x,y,z;x,y,z;..."), starting again from the first when all were sent.
 */
package com.sun.cdc.io.j2me.sensor;

import javax.microedition.io.Connection;
import javax.microedition.sensor.ChannelInfo;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.DataListener;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;

import com.sun.cdc.io.ConnectionBaseInterface;

public final class Protocol implements ConnectionBaseInterface, SensorConnection, Runnable {
	private double[][] samples;

	private DataListener listener;

	private volatile boolean open = true;

	public Connection openPrim(String name, int mode, boolean timeouts) {
		String[] readings = System.getProperty("sensor.acceleration", "").split(";");
		samples = new double[readings.length][3];
		for (int i = 0; i < readings.length; i++) {
			String[] xyz = readings[i].split(",");
			for (int axis = 0; axis < 3; axis++) {
				samples[i][axis] = Double.parseDouble(xyz[axis].trim());
			}
		}
		return this;
	}

	public void setDataListener(DataListener listener, int bufferSize) {
		this.listener = listener;
		new Thread(this, "accelerometer").start();
	}

	public void run() {
		ChannelInfo[] channels = new SensorInfo().getChannelInfos();
		for (int n = 0; open; n++) {
			Data[] data = new Data[channels.length];
			for (int axis = 0; axis < channels.length; axis++) {
				data[axis] = new Data(channels[axis], new double[] { samples[n % samples.length][axis] });
			}
			listener.dataReceived(this, data, false);
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public void close() {
		open = false;
	}
}
