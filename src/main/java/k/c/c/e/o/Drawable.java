/*
 * Mutable holder for a single int, so callers can share and update one value by reference.
 */
package k.c.c.e.o;

public final class Drawable {
    public int value;
}
