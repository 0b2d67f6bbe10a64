package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import com.syrafen.ibeer.Main;

/**
 * The game: draws the sprite trail from the centre toward the edge at the tilt angle.
 */
public final class GameScreen extends BaseScreen implements ActionListener {
	private final AppCommand exitCommand = new AppCommand("Exit", Command.EXIT, 1);

	private final TiltHandler tiltHandler = new TiltHandler(this);

	private TrailAnimation trail = null;

	volatile double angle;

	private double animatedAngle = Double.NaN;

	private boolean sensorStarted = false;

	public GameScreen() {
		try {
			this.trail = new TrailAnimation(Image.createImage("/trail.png"), 0, 0);
		} catch (IOException e) {
			e.printStackTrace();
		}
		addCommand(this.exitCommand);
		setActionListener(this);
	}

	/**
	 * The first time the screen is shown it starts the accelerometer; without one it shows an
	 * alert over itself.
	 */
	protected final void showNotify() {
		if (this.sensorStarted)
			return;
		this.sensorStarted = true;
		try {
			new TiltSensor(new TiltController(this.tiltHandler)).start();
		} catch (IllegalArgumentException e) {
			final AlertScreen alert = new AlertScreen();
			alert.setTitle(e.getMessage());
			// Exit first: adding a command removes the dismiss command, which is the fallback.
			alert.addCommand(this.exitCommand);
			alert.addCommand(ScreenState.dismissCommand);
			alert.setActionListener(this);
			ScreenState.screenStack.show(alert);
		}
	}

	public final void setAngle(double angle) {
		this.angle = angle;
	}

	public final void animate(long time, DirtyRect dirtyRect) {
		final double angle = this.angle;
		if (this.tiltHandler.sensorActive && angle != this.animatedAngle) {
			this.animatedAngle = angle;
			dirtyRect.add(0, 0, getWidth(), getHeight());
		}
	}

	/**
	 * Angles below zero mean no direction: a zero reading.
	 */
	protected final void paint(Graphics g) {
		super.paint(g);
		final double angle = this.angle;
		if (this.tiltHandler.sensorActive && angle >= 0) {
			final Point centre = new Point(getWidth() / 2, getHeight() / 2);
			final int radius = Math.min(centre.x, centre.y);
			final double rad = Math.toRadians(angle);
			final Point end = new Point(centre.x + (int) (radius * Math.cos(rad)), centre.y
					+ (int) (radius * Math.sin(rad)));
			this.trail.paintTrail(g, centre, end, angle);
		}
	}

	/**
	 * Exit ends the game; the alert's dismiss command brings this screen back.
	 */
	public final void onAction(AppCommand command) {
		if (this.exitCommand.equals(command)) {
			Main.instance.exitApplication();
		} else {
			ScreenState.screenStack.show(this);
		}
	}
}
