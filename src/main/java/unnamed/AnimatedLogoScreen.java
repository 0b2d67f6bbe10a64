/*
 * Slides a logo image from just above the top edge down to the vertical centre over DURATION
 * milliseconds, driven by the render thread's animate() calls. Each call computes the new top,
 * marks the band covering the old and new positions dirty, and stores the top for paint(). Once
 * the full time has passed, it notifies the listener once and ignores later frames.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Moves the logo from above the screen down to its centre, then tells the listener once.
 */
public final class AnimatedLogoScreen extends BaseScreen {
	/**
	 * The slide's length in milliseconds; it also divides the elapsed time in the position
	 * formula.
	 */
	private static final long DURATION = 2000;

	private final AnimatedLogoListener listener;

	private Image logoImage = null;

	private long startTime = 0;

	private int logoY;

	private boolean done = false;

	public AnimatedLogoScreen(AnimatedLogoListener listener) {
		this.listener = listener;
		try {
			this.logoImage = Image.createImage("/logo.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		setFullScreenMode(true);
		this.logoY = -this.logoImage.getHeight();
	}

	public final void animate(long time, DirtyRect dirtyRect) {
		if (this.done)
			return;
		// Timing starts at the first frame, not at construction, so time spent before the screen
		// is animated does not shorten the slide.
		if (this.startTime == 0)
			this.startTime = time;
		final long elapsed = Math.min(time - this.startTime, AnimatedLogoScreen.DURATION);
		final int height = this.logoImage.getHeight();
		final int endY = (getHeight() - height) / 2;
		// The top moves linearly from -height to endY. For example, a 40-pixel logo on a 200-pixel
		// screen gives endY 80, and after 1000 ms the top is -40 + 120*1000/2000 = 20.
		final int y = (int) (-height + (endY + height) * elapsed / AnimatedLogoScreen.DURATION);
		if (y != this.logoY) {
			// both the place it leaves and the place it moves to
			dirtyRect.add(0, Math.min(y, this.logoY), getWidth(), Math.abs(y - this.logoY) + height);
			this.logoY = y;
		}
		if (elapsed == AnimatedLogoScreen.DURATION) {
			this.done = true;
			this.listener.animatedLogoScreenDone();
		}
	}

	protected final void paint(Graphics g) {
		super.paint(g);
		g.drawImage(this.logoImage, getWidth() / 2, this.logoY, Graphics.TOP | Graphics.HCENTER);
	}
}
