package unnamed;

/**
 * Something the render thread animates above the current screen.
 */
public interface Layer {
	public void animate(long time, DirtyRect dirtyRect);
}
