/*
 * Text item with an optional image placed left of, right of, above or below the text. initContent
 * measures the text in the space left beside or around the image, then stores the image offset and
 * the text's vertical offset. paintContent draws the image at that offset and paints the text with
 * its origin or borders moved past it. An image of a different size, or a layout change, forces a
 * new layout pass. visible false suppresses the text but keeps the image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;

public class IconItem extends TextItem {

	private Image image;

	private int imageX;

	private int imageY;

	/**
	 * Downward shift of the text when an image beside it is taller than the text.
	 */
	private int offsetY;

	/**
	 * Image size plus padding along the layout axis: paddingHorizontal for LEFT and RIGHT,
	 * paddingVertical for TOP and BOTTOM.
	 */
	private int imageWidth;

	private int imageHeight;

	// image position relative to the text: Graphics.LEFT, RIGHT, TOP (above) or BOTTOM (below)
	private int layout = Graphics.LEFT;

	private boolean visible = true;

	public IconItem(String text, Image image) {
		this(null, text, image, null);
	}

	public IconItem(String text, Image image, Appearance appearance) {
		this(null, text, image, appearance);
	}

	public IconItem(String label, String value, Image image,
			Appearance appearance) {
		// The label argument is dropped; the item always gets a null label and centre layout.
		super(null, value, Item.LAYOUT_CENTER, appearance);

		if (image != null) {
			this.setImage(image);
		}
	}

	protected String getType() {
		return "icon";
	}

	protected void initContent(int firstLineWidth, int availWidth, int availHeight) {
		if (this.image == null) {
			if (this.visible) {
				super.initContent(firstLineWidth, availWidth, availHeight);
				this.offsetY = 0;
				return;
			}
			this.contentWidth = 0;
			this.contentHeight = 0;
			return;
		}
		int totalWidth = this.image.getWidth();
		int totalHeight = this.image.getHeight();
		this.imageWidth = totalWidth;
		this.imageHeight = totalHeight;
		int offsetHeight = 0;
		// Stacked case: a 20x10 image with paddingVertical 2 over 50x12 text gives contentHeight
		// 12 + 12 = 24 and contentWidth 50.
		if (this.layout != Graphics.LEFT && this.layout != Graphics.RIGHT) {
			// image above or below the text
			totalHeight += paddingVertical;
			this.imageHeight = totalHeight;
			if (this.visible) {
				super.initContent(firstLineWidth, availWidth,
						availHeight);
			} else {
				this.contentHeight = 0;
				this.contentWidth = 0;
			}
			this.contentHeight += totalHeight;
			if (totalWidth > this.contentWidth) {
				this.contentWidth = totalWidth;
			}
		} else {
			// image left or right of the text
			totalWidth += paddingHorizontal;
			this.imageWidth = totalWidth;
			// Both widths shrink by the image width so the text lays out beside it; an available
			// width at or below zero is restored.
			firstLineWidth -= totalWidth;
			availWidth -= totalWidth;
			if (this.visible) {
				if (availWidth <= 0) {
					availWidth += totalWidth;
				}

				super.initContent(firstLineWidth, availWidth,
						availHeight);
			} else {
				this.contentWidth = 0;
				this.contentHeight = totalHeight;
			}

			// vertical alignment: LAYOUT_BOTTOM, LAYOUT_TOP, or centred for LAYOUT_VCENTER or none
			if (totalHeight > this.contentHeight) {
				int valign = this.layoutFlags & Item.LAYOUT_VCENTER;
				if (valign != Item.LAYOUT_VCENTER && valign != 0) {
					if (valign == Item.LAYOUT_BOTTOM) {
						this.offsetY = (totalHeight - this.contentHeight);
					} else {
						this.offsetY = 0;
					}
				} else {
					// Example: an image 30 high beside text 10 high with no vertical flag gives
					// offsetY (30 - 10) / 2 = 10 and contentHeight 30.
					this.offsetY = ((totalHeight - this.contentHeight) / 2);
				}
				this.contentHeight = totalHeight;
			} else if (this.contentHeight > totalHeight) {
				this.offsetY = 0;
				int valign = this.layoutFlags & Item.LAYOUT_VCENTER;
				if (valign != Item.LAYOUT_VCENTER && valign != 0) {
					if (valign == Item.LAYOUT_BOTTOM) {
						offsetHeight = (this.contentHeight - totalHeight);
					}
				} else {
					offsetHeight = ((this.contentHeight - totalHeight) / 2);
				}
			} else {
				this.offsetY = 0;
			}

			// With expand on a RIGHT image, the text width becomes the reduced first-line width,
			// which pushes the image to the far edge.
			if (this.expand && this.layout == Graphics.RIGHT) {
				this.contentWidth = firstLineWidth;
			}
			this.contentWidth += totalWidth;
		}

		int x = 0;
		int y = offsetHeight;
		// RIGHT images start at the reduced first-line width. TOP and BOTTOM images are centred,
		// so content 50 wide and an image 20 wide give x = 15. BOTTOM also moves y down to the
		// last totalHeight rows.
		if (this.layout != Graphics.LEFT) {
			if (this.layout == Graphics.RIGHT) {
				x = firstLineWidth;
			} else {
				if (this.expand) {
					x = ((availWidth - totalWidth) >> 1);
				} else {
					x = ((this.contentWidth - totalWidth) >> 1);
				}
				if (this.layout == Graphics.BOTTOM) {
					y += (this.contentHeight - totalHeight);
				}
			}
		}
		this.imageX = x;
		this.imageY = y;
	}

	public void paintContent(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		if (this.image != null) {
			g.drawImage(this.image, x + this.imageX, y
					+ this.imageY, Graphics.TOP | Graphics.LEFT);

			// The text is painted after the image with its origin moved past it: right by the
			// image width for LEFT, down by the image height for TOP.
			if (this.layout == Graphics.LEFT) {
				x += this.imageWidth;
				leftBorder += this.imageWidth;
				y += this.offsetY;
			} else if (this.layout == Graphics.RIGHT) {
				rightBorder -= this.imageWidth;
				y += this.offsetY;
			} else if (this.layout == Graphics.TOP) {
				y += this.imageHeight;
			}
		}

		if (this.visible) {
			super.paintContent(x, y, leftBorder, rightBorder,
					g);
		}
	}

	public void setAppearance(Appearance appearance) {
		super.setAppearance(appearance);
	}

	public void setAppearance(Appearance appearance, boolean changeLayout) {
		super.setAppearance(appearance, changeLayout);
	}

	public final void setImage(Image image) {
		if (image != this.image) {
			this.image = image;
			// A new image whose size matches imageWidth and imageHeight is only repainted if
			// shown, while a different size requests re-initialisation; setting null never
			// triggers a new layout.
			if (isInitialized() && image != null) {
				if (this.imageWidth != image.getWidth()
						|| this.imageHeight != image.getHeight()) {
					requestInit();
					return;
				}
			}
			if (this.isShown) {
				repaint();
			}
		}
	}

	public final void setImageLayout(int layout) {
		this.layout = layout;
		this.setInitialized(false);
	}
}
