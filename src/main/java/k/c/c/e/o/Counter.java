/*
 * Mutable holder for a single int count.
 */
package k.c.c.e.o;

public final class Counter {
    public int count;
}
