/*
 * Holds one int constant equal to the hex number in its name.
 */
package app.resources4;

public abstract class AnimIds {
	public static final int ID_7F110000 = 2131820544;
}
