/*
 * Holds text and an appearance, breaks the text into lines in initContent, and draws those lines
 * in paintContent. setText, requestInit and a layout-changing setAppearance mark the item
 * uninitialized and ask its screen to repaint. The container then lays the item out again on its
 * next paint and reads contentWidth and contentHeight to stack it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * An item that shows text, wrapped at spaces: the first line may be narrower than the others.
 */
public class TextItem {
	protected int contentWidth;

	protected int contentHeight;

	protected int paddingHorizontal;

	protected int paddingVertical;

	protected int layoutFlags;

	protected boolean expand = false;

	protected boolean isShown = false;

	BaseScreen screen = null;

	private String text;

	private String[] lines = new String[0];

	private Appearance appearance;

	private boolean initialized = false;

	public TextItem(String label, String text, int layoutFlags, Appearance appearance) {
		this.text = text;
		this.layoutFlags = layoutFlags;
		this.setAppearance(appearance, false);
	}

	protected void initContent(int firstLineWidth, int availWidth, int availHeight) {
		final Font font = this.appearance.font;
		final Vector lines = new Vector();
		// Null text becomes empty, so it produces zero lines and zero height. Leading and trailing
		// spaces are dropped.
		String rest = this.text == null ? "" : this.text.trim();
		int width = firstLineWidth;
		this.contentWidth = 0;
		while (rest.length() > 0) {
			int end = rest.length();
			// Break at the last space that fits, or inside a word that fits nowhere.
			while (end > 1 && font.stringWidth(rest.substring(0, end)) > width) {
				final int space = rest.lastIndexOf(' ', end - 1);
				end = space > 0 ? space : end - 1;
			}
			final String line = rest.substring(0, end);
			lines.addElement(line);
			this.contentWidth = Math.max(this.contentWidth, font.stringWidth(line));
			rest = rest.substring(end).trim();
			// Only the first line uses firstLineWidth; every later line wraps at availWidth.
			width = availWidth;
		}
		this.lines = new String[lines.size()];
		lines.copyInto(this.lines);
		this.contentHeight = this.lines.length * font.getHeight();
	}

	public void paintContent(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		final Font font = this.appearance.font;
		g.setFont(font);
		g.setColor(this.appearance.fontColor);
		for (int i = 0; i < this.lines.length; i++) {
			// Only the first line starts at x; later lines start at leftBorder and move down one
			// font height each.
			g.drawString(this.lines[i], i == 0 ? x : leftBorder, y + i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}

	public final boolean isInitialized() {
		return this.initialized;
	}

	public final void setInitialized(boolean initialized) {
		this.initialized = initialized;
	}

	public final void requestInit() {
		this.initialized = false;
		this.repaint();
	}

	public final void repaint() {
		if (this.screen != null) {
			this.screen.repaint();
		}
	}

	public final void setText(String text) {
		this.text = text;
		this.requestInit();
	}

	public void setAppearance(Appearance appearance) {
		this.setAppearance(appearance, true);
	}

	/**
	 * Without a new layout only a repaint is asked for.
	 */
	public void setAppearance(Appearance appearance, boolean changeLayout) {
		// A null appearance falls back to DEFAULT. The padding fields copy its values so the
		// container can read them directly.
		this.appearance = appearance == null ? Appearance.DEFAULT : appearance;
		this.paddingHorizontal = this.appearance.paddingHorizontal;
		this.paddingVertical = this.appearance.paddingVertical;
		if (changeLayout) {
			this.requestInit();
		} else {
			this.repaint();
		}
	}

	/**
	 * Text does not move: nothing is added to the dirty rect.
	 */
	public void animate(long time, DirtyRect dirtyRect) {
	}
}
