package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.sensor.ChannelInfo;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.SensorInfo;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameTest {
	private static final int WHITE = 0xFFFFFFFF;

	@BeforeClass
	public static void start() {
		// x toward -x: after the sensor's inversion the angle is 90, the trail runs down
		Host.start("-9.8,0,0");
	}

	@Test
	public void trailFollowsTheReading() throws InterruptedException {
		final GameScreen screen = Host.game();
		for (int i = 0; i < 100 && screen.angle != 90; i++)
			Thread.sleep(20);
		assertEquals(90.0, screen.angle, 0);
		final int w = screen.getWidth(), cx = w / 2, cy = screen.getHeight() / 2;
		final int[] px = Host.pixels(screen);
		// the sprites hang off the line by their offset, to the left when the line runs down
		assertTrue(px[(cy + cx / 2) * w + cx - 1] != WHITE);
		assertEquals(WHITE, px[(cy - cx / 2) * w + cx - 1]);
		assertEquals(WHITE, px[cy * w + cx + cx / 2]);
	}

	private static double angleOf(double accX, double accY) {
		final GameScreen screen = new GameScreen();
		final TiltSensor sensor = new TiltSensor(new TiltController(new TiltHandler(screen)));
		final ChannelInfo[] channels = new SensorInfo().getChannelInfos();
		TiltSensor.setChannelNames(sensor, new String[] { channels[0].getName(), channels[1].getName(),
				channels[2].getName() });
		sensor.dataReceived(null, new Data[] { new Data(channels[0], new double[] { accX }),
				new Data(channels[1], new double[] { accY }) }, false);
		return screen.angle;
	}

	@Test
	public void angleInEachQuadrantAndForNoTilt() {
		assertEquals(26, angleOf(-1, -2), 0);
		assertEquals(116, angleOf(-2, 1), 0);
		assertEquals(206, angleOf(1, 2), 0);
		assertEquals(296, angleOf(2, -1), 0);
		assertEquals(0, angleOf(0.001, -1), 0);
		assertEquals(-300, angleOf(0, 0), 0);
	}

	/** Paints a trail of 10-pixel black frames on white and returns the pixels, 160 wide. */
	private static int[] trail(int x2, int y2, double angle) {
		final Image sheet = Image.createImage(70, 70);
		final Graphics sg = sheet.getGraphics();
		sg.setColor(0);
		sg.fillRect(0, 0, 70, 70);
		final Image image = Image.createImage(160, 160);
		new TrailAnimation(sheet, 0, 0).paintTrail(image.getGraphics(), new Point(80, 80), new Point(x2, y2), angle);
		return Host.pixels(image);
	}

	@Test
	public void spritesStepAlongTheLineOnePastItsEnd() {
		// spacing 5 and offset 2 for 10-pixel frames; the last sprite starts one step past the end
		int[] px = trail(80, 140, 90);
		assertTrue(px[154 * 160 + 78] != WHITE);
		assertEquals(WHITE, px[156 * 160 + 78]);
		assertEquals(WHITE, px[79 * 160 + 78]);
		px = trail(140, 80, 0);
		assertTrue(px[82 * 160 + 154] != WHITE);
		assertEquals(WHITE, px[82 * 160 + 156]);
		assertEquals(WHITE, px[81 * 160 + 100]);
		// at 135 degrees the flat line runs back toward smaller x
		px = trail(40, 120, 135);
		assertTrue(px[130 * 160 + 36] != WHITE);
	}
}
