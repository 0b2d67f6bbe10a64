/*
 * Full-screen white canvas that draws /ssc.png at the top-left corner and schedules a
 * SplashTimeoutTask 5000 ms after construction. A key release cancels that timer and calls
 * splashScreenScreenDone on the listener.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends BaseCanvas {
	private Image logoImage = null;

	SplashScreenListener listener = null;

	Timer timer = null;

	public SplashCanvas(SplashScreenListener listener) {
		super(false);
		try {
			this.logoImage = Image.createImage("/ssc.png");
		} catch (IOException e) {
			e.printStackTrace();
		}

		setFullScreenMode(true);
		this.listener = listener;

		SplashTimeoutTask callback = new SplashTimeoutTask(this);

		this.timer = new Timer();
		this.timer.schedule(callback, 5000);
	}

	public final void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());

		if (this.logoImage != null)
			g.drawImage(this.logoImage, 0, 0, 0);
	}

	protected final void keyReleased(int keyCode) {
		if (this.timer != null)
			this.timer.cancel();
		this.timer = null;
		this.listener.splashScreenScreenDone();
	}
}
