/*
 * Starts the MIDlet with a German locale and a downward reading, then sends Exit on the game
 * screen. It checks that the closing screen chose the locale's logo file and that the logo's
 * top-left pixel has the expected colour. It then checks that the MIDlet context is gone within
 * 250 polls of 20 ms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.syrafen.ibeer.Main;

public class ExitTest {
	@Test
	public void exitShowsTheLogoForTheLocaleThenEndsTheMIDlet() throws InterruptedException {
		System.setProperty("microedition.locale", "de");
		Host.start("0,-9.8,0");
		final GameScreen game = Host.game();
		Host.display().commandAction(new AppCommand("Exit", Command.EXIT, 1), game);
		final LogoSplashScreen closing = (LogoSplashScreen) Host.await(LogoSplashScreen.class);
		assertEquals("/gmg_de.png", closing.logoFilename);
		final int[] pixel = new int[1];
		closing.logoImage.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		assertEquals(0xFFC02020, pixel[0]);
		for (int i = 0; i < 250 && MIDletBridge.getMIDletContext(Main.instance) != null; i++)
			Thread.sleep(20);
		assertEquals(null, MIDletBridge.getMIDletContext(Main.instance));
	}
}
