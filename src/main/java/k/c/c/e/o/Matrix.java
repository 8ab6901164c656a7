/*
 * Mutable holder of two chars plus an index and a length, with no behavior.
 */
package k.c.c.e.o;

public final class Matrix {
    public char current;
    public char previous;
    public int index;
    public int length;
}
