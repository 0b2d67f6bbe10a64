package unnamed;

import java.util.TimerTask;

/**
 * Ends the splash once its time is up.
 */
final class SplashTimeoutTask extends TimerTask {
	private final SplashCanvas canvas;

	SplashTimeoutTask(SplashCanvas canvas) {
		this.canvas = canvas;
	}

	public final void run() {
		if (this.canvas.timer != null)
			this.canvas.timer.cancel();
		this.canvas.timer = null;
		this.canvas.listener.splashScreenScreenDone();
	}
}
