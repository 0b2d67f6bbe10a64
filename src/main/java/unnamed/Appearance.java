/*
 * An immutable set of colours, font and padding that screens paint with and text items lay out
 * with. DEFAULT is a white background, black text, the platform's default font and two pixels of
 * padding each way.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**
 * The style that screens and items draw with.
 */
public final class Appearance {
	public static final Appearance DEFAULT = new Appearance(0xFFFFFF, 0x000000, Font.getDefaultFont(), 2, 2);

	public final int backgroundColor;

	public final int fontColor;

	public final Font font;

	public final int paddingHorizontal;

	public final int paddingVertical;

	public Appearance(int backgroundColor, int fontColor, Font font, int paddingHorizontal, int paddingVertical) {
		this.backgroundColor = backgroundColor;
		this.fontColor = fontColor;
		this.font = font;
		this.paddingHorizontal = paddingHorizontal;
		this.paddingVertical = paddingVertical;
	}
}
