/*
 * Mutable holder pairing an index with a count, with no behavior.
 */
package k.c.c.e.o;

public final class Paint {
    public int index;
    public int count;
}
