package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// Malt eine Sprite-Spur entlang einer Linie
public final class TrailAnimation {
	private final Sprite sprite;

	private int spacing = 45;// 45

	private int offset = 18;// 18

	static {
		// unbenutzte Tabelle
		int[] steps = { 0, 1, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 25, 26, 27, 28, 29,
				30, 30, 31, 32, 33, 34, 35, 36, 37, 37, 38, 39, 40, 40, 41, 42, 43, 43, 44, 45 };
	}

	public TrailAnimation(Image image, int arg1, int arg2) {
		// hier spriteimage raufladne
		// The sheet holds 7 by 7 frames, so each frame is the image size divided by 7.
		this.sprite = new Sprite(image, image.getWidth() / 7, image.getHeight() / 7);

		// Spacing and offset scale with the frame width; a 77-pixel frame gives the defaults 45
		// and 18.
		this.spacing = (int) (this.sprite.getWidth() * .5844155);
		this.offset = (int) (this.sprite.getWidth() * .2337662);
	}

	public final void paintTrail(Graphics g, Point start, Point end, double angle) {
		// Every sprite is shifted perpendicular to the line, at angle plus 90 degrees.
		int offsetX = (int) (this.offset * Math.cos(Math.toRadians(angle + 90)));
		int offsetY = (int) (this.offset * Math.sin(Math.toRadians(angle + 90)));

		double sprite_cnt = angle / 2.0;
		double fractionsprite_cnt = angle % 2;
		// Round the angle to an even degree: 37.5 truncates to 36 and, with remainder 1.5 above 1,
		// becomes 38.
		int sprite_cnt_rounded = (int) sprite_cnt;
		sprite_cnt_rounded = sprite_cnt_rounded << 1;
		if (fractionsprite_cnt > 1)
			sprite_cnt_rounded += 2;// aufrrunden

		// hier die Drehung je Quadrant gleich mit berucksichtigen
		Sprite sp = this.sprite;
		// Each quadrant uses frames 0 to 44 at two degrees apiece, turned a quarter per quadrant;
		// 38 selects frame 19.
		sp.setFrame(sprite_cnt_rounded % 90 / 2);
		// Wir sind im Quadran 1
		if (sprite_cnt_rounded >= 0 && sprite_cnt_rounded < 90) {
			sp.setTransform(Sprite.TRANS_NONE);
		}
		// Wir sind im Quadrant 2
		else if (sprite_cnt_rounded >= 90 && sprite_cnt_rounded < 180) {
			sp.setTransform(Sprite.TRANS_ROT90);
		}
		// Wir sind im Quadrant 3
		else if (sprite_cnt_rounded >= 180 && sprite_cnt_rounded < 270) {
			sp.setTransform(Sprite.TRANS_ROT180);
		}
		// Wir sind im Quadrant 4
		else if (sprite_cnt_rounded >= 270 && sprite_cnt_rounded < 360) {
			sp.setTransform(Sprite.TRANS_ROT270);
		}

		Vector pos = this.getPointsInLine(start, end, angle);
		Point sprite_position = null;

		for (int i = 0; i < pos.size(); i++) {
			sprite_position = ((Point) pos.elementAt(i));

			sp.setPosition(sprite_position.x + offsetX, sprite_position.y + offsetY);
			sp.paint(g);
		}
	}

	/**
	 * Steep lines step along y and flat ones along x, one point per spacing; the loop runs one
	 * step past the end point.
	 */
	private Vector getPointsInLine(Point start, Point end, double angle) {
		float b = 0;
		Vector points = new Vector();
		// zwischen 135 und 315 Grad laeuft die Schleife mit >=, sonst mit <=
		boolean backwards = angle >= 135 && angle < 315;

		// hier die punkte auf der linie erzeugen
		if ((angle > 45 && angle < 135) | (angle > 225 && angle < 315)) {
			int direction = (start.y < end.y) ? 1 : -1;
			b = (float) (end.x - start.x) / (end.y - start.y);

			for (int y = start.y; backwards ? y >= end.y + (direction * this.spacing)
					: y <= end.y + (direction * this.spacing); y = y + (direction * this.spacing)) {
				points.addElement(new Point((start.x + (int) (((y - start.y) * b))), y));
			}

		} else {
			int direction = (start.x < end.x) ? 1 : -1;
			b = (float) (end.y - start.y) / (end.x - start.x);

			for (int x = start.x; backwards ? x >= end.x + (direction * this.spacing)
					: x <= end.x + (direction * this.spacing); x = x + (direction * this.spacing)) {
				points.addElement(new Point(x, start.y + (int) (((x - start.x) * b))));
			}
		}

		return points;
	}
}
