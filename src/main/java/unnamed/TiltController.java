package unnamed;

/**
 * Listener of the TiltSensor: hands its readings to the tilt handler.
 */
public final class TiltController {
	public TiltHandler tiltHandler;

	public TiltController(TiltHandler tiltHandler) {
		this.tiltHandler = tiltHandler;
	}
}
