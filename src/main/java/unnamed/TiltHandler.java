package unnamed;

/**
 * Takes the tilt angle to the game screen.
 */
public final class TiltHandler {
	public volatile boolean sensorActive = false;

	public final GameScreen angleReceiver;

	public TiltHandler(GameScreen angleReceiver) {
		this.angleReceiver = angleReceiver;
	}
}
