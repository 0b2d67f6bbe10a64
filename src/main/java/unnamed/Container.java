/*
 * Keeps a screen's text items in the order they were added and stacks them down the screen when
 * painted. Each item gets its screen on add, so its repaint requests reach that screen. An item is
 * laid out again on the next paint after requestInit.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * The items of a screen, laid out and painted top to bottom.
 */
public final class Container {
	private final BaseScreen screen;

	private final Vector items = new Vector();

	Container(BaseScreen screen) {
		this.screen = screen;
	}

	public final void add(TextItem item) {
		item.screen = this.screen;
		this.items.addElement(item);
		item.requestInit();
	}

	final void paint(Graphics g, int width, int height) {
		int y = 0;
		for (int i = 0; i < this.items.size(); i++) {
			final TextItem item = (TextItem) this.items.elementAt(i);
			final int left = item.paddingHorizontal;
			if (!item.isInitialized()) {
				// The first-line and later-line widths are equal here, so every line gets the
				// screen width minus padding on both sides.
				item.initContent(width - 2 * left, width - 2 * left, height);
				item.setInitialized(true);
			}
			// Vertical padding goes both above and below each item's content height.
			y += item.paddingVertical;
			item.paintContent(left, y, left, width - left, g);
			item.isShown = true;
			y += item.contentHeight + item.paddingVertical;
		}
	}
}
