package unnamed;

/**
 * Bounding box of what changed in a frame; the maxima are inclusive.
 */
public final class DirtyRect {
	public int minX = Integer.MAX_VALUE;

	public int minY = Integer.MAX_VALUE;

	public int maxX = Integer.MIN_VALUE;

	public int maxY = Integer.MIN_VALUE;

	public boolean dirty = false;

	public final void add(int x, int y, int width, int height) {
		this.minX = Math.min(this.minX, x);
		this.minY = Math.min(this.minY, y);
		this.maxX = Math.max(this.maxX, x + width - 1);
		this.maxY = Math.max(this.maxY, y + height - 1);
		this.dirty = true;
	}
}
