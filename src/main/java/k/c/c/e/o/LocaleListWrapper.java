/*
 * Deprecated keyed entry whose key is index XOR localeId shifted into the upper 32 bits.
 */
package k.c.c.e.o;

@java.lang.Deprecated
public final class LocaleListWrapper extends KeyedEntry {

    private final int localeId;

    public LocaleListWrapper(int localeId, int index, int depth) {
        // Index 3 with localeId 5 gives the key 6L << 32.
        super((((long)index^(long)localeId)<<32),depth);
        this.localeId=localeId;
    }
}
