package unnamed;

public final class RenderThread extends java.lang.Thread {
	private static LayerList layerCache = null;

	/**
	 * Creates new Thread-Objekt.
	 */
	public RenderThread() {
	}

	/**
	 * This thread endlessly animates the current screen and the layers and
	 * repaints the changed area. While no screen is shown it sleeps longer to
	 * save CPU time for other threads.
	 */
	public final void run() {
		long elapsed;
		long sleepTime = 50l;
		final DirtyRect dirtyRect = new DirtyRect();
		while (true) {
			BaseScreen screen;
			// Errors of every kind are caught below, so the loop never ends.
			try {
				Thread.sleep(sleepTime);

				if ((screen = ScreenState.currentScreen) != null) {
					final long time = System.currentTimeMillis();

					// only process the screen if it was active within
					// the last 3 minutes
					if ((time - screen.lastInputTime) < 180000l) {

						screen.animate(time, dirtyRect);

						// layers
						if (RenderThread.layerCache != null) {
							final LayerList layers = RenderThread.layerCache;

							final Object[] objects = layers.items;
							// A null slot ends the layer list.
							for (int n = 0; n < objects.length; n++) {
								final Layer layer = (Layer) objects[n];
								if (layer == null) {
									break;
								}
								layer.animate(time, dirtyRect);
							}
						}

						// repaint the dirty bounding rect if
						// something has really changed
						if (dirtyRect.dirty) {
							// 'drop' the dirty rect
							final int dx = dirtyRect.minX == Integer.MAX_VALUE ? 0 : dirtyRect.minX;
							final int dy = dirtyRect.minY == Integer.MAX_VALUE ? 0 : dirtyRect.minY;
							// Extremes still at their sentinels count as zero; size is inclusive,
							// so minX 10 to maxX 19 is 10 wide.
							final int dw = (dirtyRect.maxX == Integer.MIN_VALUE ? 0 : dirtyRect.maxX - dirtyRect.minX) + 1;
							final int dh = (dirtyRect.maxY == Integer.MIN_VALUE ? 0 : dirtyRect.maxY - dirtyRect.minY) + 1;

							screen.requestRepaint(dx, dy, dw, dh);

							// Reset so the next frame collects a fresh area.
							dirtyRect.minX = Integer.MAX_VALUE;
							dirtyRect.minY = Integer.MAX_VALUE;
							dirtyRect.maxX = Integer.MIN_VALUE;
							dirtyRect.maxY = Integer.MIN_VALUE;
							dirtyRect.dirty = false;
							ScreenManager.canvas.serviceRepaints();
						}
					}
					elapsed = System.currentTimeMillis() - time;
					// Aim for 50 ms per frame: 15 ms of work sleeps 35, and 40 ms or more still
					// sleeps 10.
					if (elapsed >= 40l)
						sleepTime = 10l;
					else
						sleepTime = 50l - elapsed;
				} else
					sleepTime = 300l;
			} catch (final InterruptedException ex) {
			} catch (final Throwable ex) {
			}
		}
	}
}
