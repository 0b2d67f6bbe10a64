package unnamed;

/**
 * Told when the splash screen has ended.
 */
public interface SplashScreenListener {
	public void splashScreenScreenDone();
}
