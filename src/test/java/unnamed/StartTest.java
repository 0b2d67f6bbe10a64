/*
 * Checks that startup shows the splash, then the animated logo, then the game screen.
 */
package unnamed;

import org.junit.Test;

public class StartTest {
	@Test
	public void splashThenAnimatedLogoThenGameScreen() throws InterruptedException {
		Host.start("0,-9.8,0");
		Host.await(SplashCanvas.class);
		Host.await(AnimatedLogoScreen.class);
		Host.await(GameScreen.class);
	}
}
