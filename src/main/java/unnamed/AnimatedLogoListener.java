package unnamed;

/**
 * Told when the animated logo has run.
 */
public interface AnimatedLogoListener {
	public void animatedLogoScreenDone();
}
