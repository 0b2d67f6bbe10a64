/*
 * Starts the MIDlet headless without setting an acceleration, skips the splash, and takes the
 * alert that replaces the game screen along with the game screen underneath it. It checks the
 * alert's commands, painting, timeout and command routing, and also how IconItem places an image
 * next to text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Name order makes alertSaysSo... run first, while the alert from setup is still current. The
 * later tests show other screens.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AlertTest {
	private static final int WHITE = 0xFFFFFFFF;

	private static AlertScreen alert;

	private static GameScreen game;

	@BeforeClass
	public static void startWithoutAccelerometer() throws InterruptedException {
		Host.start(null);
		Host.skipSplash();
		alert = (AlertScreen) Host.await(AlertScreen.class);
		game = (GameScreen) alert.previousScreen;
	}

	@Test
	public void alertSaysSoAndDismissReturnsToTheGame() throws InterruptedException {
		// The alert's title is the caught exception's message, which is expected to be null in
		// this setup.
		assertEquals(null, alert.getTitle());
		// the dismiss and the Exit command are both offered
		assertEquals(2, Host.display().getCurrentUI().getCommandsUI().size());
		final int[] px = Host.pixels(alert);
		int dark = 0;
		for (int i = 0; i < px.length; i++)
			if ((px[i] & 0xFF) < 0x80)
				dark++;
		assertTrue("label painted", dark > 20);
		Host.display().commandAction(ScreenState.dismissCommand, alert);
		Host.await(GameScreen.class);
		Thread.sleep(300);
		assertSame(game, Host.current());
	}

	/** Shows an alert with the commands over the game and lets a frame pass the given ms later. */
	private static BaseScreen afterFrame(AlertScreen alert, int commands, long later) {
		for (int i = 0; i < commands; i++)
			alert.addCommand(new AppCommand("c" + i, Command.SCREEN, i));
		ScreenState.screenStack.show(game);
		ScreenState.screenStack.show(alert);
		// The frame time is set "later" milliseconds ahead of now, so one animate call stands in
		// for waiting that long. The current screen afterwards shows whether the alert gave way.
		alert.animate(System.currentTimeMillis() + later, new DirtyRect());
		return ScreenState.currentScreen;
	}

	@Test
	public void alertTimesOutUnlessItHasTwoCommands() {
		final AlertScreen none = new AlertScreen();
		// With no commands, the alert stays 1 ms later. After 3100 ms the game returns with zero
		// or one added command, but two commands keep the alert.
		assertSame(none, afterFrame(none, 0, 1));
		assertSame(game, afterFrame(new AlertScreen(), 0, 3100));
		assertSame(game, afterFrame(new AlertScreen(), 1, 3100));
		final AlertScreen two = new AlertScreen();
		assertSame(two, afterFrame(two, 2, 3100));
	}

	@Test
	public void commandsGoToTheListenerOrBackToTheScreenBefore() {
		final AppCommand command = new AppCommand("c", Command.SCREEN, 1);
		final AppCommand[] picked = new AppCommand[1];
		final AlertScreen alert = new AlertScreen();
		alert.setActionListener(new ActionListener() {
			public void onAction(AppCommand c) {
				picked[0] = c;
			}
		});
		afterFrame(alert, 2, 1).commandAction(command, alert);
		assertSame(command, picked[0]);
		assertSame(alert, ScreenState.currentScreen);
		picked[0] = null;
		// With no listener, the same command goes back to the screen shown before, the game.
		alert.setActionListener(null);
		alert.commandAction(command, alert);
		assertSame(game, ScreenState.currentScreen);
		assertEquals(null, picked[0]);
	}

	/** Lays out and paints the item; returns the first row and column of the colour, -1 if none. */
	private static int[] find(IconItem item, int colour) {
		item.initContent(200, 200, 100);
		final Image image = Image.createImage(200, 100);
		item.paintContent(0, 0, 0, 200, image.getGraphics());
		final int[] px = Host.pixels(image);
		// The column starts one past the last column, so any match lowers it. Since pixels run row
		// by row, the row is the first matching one.
		int row = -1, column = 200;
		for (int i = 0; i < px.length; i++) {
			if ((px[i] & 0xFFFFFF) == colour) {
				row = row < 0 ? i / 200 : row;
				column = Math.min(column, i % 200);
			}
		}
		return new int[] { row, column };
	}

	private static Image block(int height) {
		final Image image = Image.createImage(10, height);
		final Graphics g = image.getGraphics();
		g.setColor(0xFF0000);
		g.fillRect(0, 0, 10, height);
		return image;
	}

	@Test
	public void iconFollowsItsLayoutAndIsCentredVertically() {
		final int fontHeight = Appearance.DEFAULT.font.getHeight();
		final int pad = Appearance.DEFAULT.paddingHorizontal;
		// taller image: the text moves down to the middle
		IconItem item = new IconItem("Hi", block(fontHeight + 20));
		// Example: with a font height of 16, the image is 36 tall and starts at row 0, while the
		// centred black text starts at (36-16)/2 = 10. The text also sits right of the 10-pixel
		// image plus padding.
		assertEquals(0, find(item, 0xFF0000)[0]);
		assertEquals(fontHeight + 20, item.contentHeight);
		assertTrue(find(item, 0)[0] >= 10);
		assertTrue(find(item, 0)[1] >= 10 + pad);
		// shorter image: the image moves down to the middle of the text
		item = new IconItem("Hi", block(fontHeight - 4));
		// An image four pixels shorter than the font is centred on the text, (16-12)/2 = 2 rows
		// down.
		assertEquals(2, find(item, 0xFF0000)[0]);
		assertEquals(fontHeight, item.contentHeight);
		// The width is the 10-pixel image, the padding, and the text width.
		assertEquals(10 + pad + Appearance.DEFAULT.font.stringWidth("Hi"), item.contentWidth);
		// image right of the text
		item.setImageLayout(Graphics.RIGHT);
		assertTrue(find(item, 0xFF0000)[1] > find(item, 0)[1]);
	}
}
