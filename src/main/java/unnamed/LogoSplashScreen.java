/*
 * The closing screen paints its logo centred over the inherited background and ends the MIDlet
 * three seconds after it is shown, or sooner on a key press if key skipping is allowed. onShow
 * reloads the image from logoFilename, so a filename set after construction takes effect. If that
 * load fails, the earlier image stays.
 */
package unnamed;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The closing screen: shows a logo on white for a few seconds, then ends the MIDlet.
 */
public final class LogoSplashScreen extends BaseScreen {
	public MIDlet midlet;

	public String logoFilename = "/gmg_en.png";

	public boolean allowKeySkip = true;

	public Image logoImage;

	private Timer timer = null;

	public LogoSplashScreen(MIDlet midlet) {
		this.midlet = midlet;
		this.logoImage = LogoSplashScreen.load(this.logoFilename);
		setFullScreenMode(true);
	}

	private static Image load(String name) {
		try {
			return Image.createImage(name);
		} catch (IOException e) {
			return null;
		}
	}

	public final void onShow() {
		final Image image = LogoSplashScreen.load(this.logoFilename);
		if (image != null)
			this.logoImage = image;
		this.timer = new Timer();
		this.timer.schedule(new TimerTask() {
			public void run() {
				LogoSplashScreen.this.end();
			}
		}, 3000);
		super.onShow();
	}

	protected final void keyPressed(int keyCode) {
		super.keyPressed(keyCode);
		if (this.allowKeySkip)
			this.end();
	}

	/**
	 * The method is synchronized and clears the timer, so when both the timer and a key fire,
	 * notifyDestroyed runs once. A key pressed before onShow finds no timer and does nothing.
	 */
	private synchronized void end() {
		if (this.timer == null)
			return;
		this.timer.cancel();
		this.timer = null;
		this.midlet.notifyDestroyed();
	}

	protected final void paint(Graphics g) {
		super.paint(g);
		g.drawImage(this.logoImage, getWidth() / 2, getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
	}
}
