package k.c.c.e.o;

/**
 * An entry keyed by a long, with its depth.
 */
public class KeyedEntry {
    public final long key;
    public final int depth;

    public KeyedEntry(long key, int depth) {
        this.key = key;
        this.depth = depth;
    }
}
