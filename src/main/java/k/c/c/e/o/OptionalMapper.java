/*
 * Maps a value by passing it, followed by a captured MultiTargetCallback, to
 * OptionalDataException.applyWriterFunction and returning that result.
 */
package k.c.c.e.o;

import java.lang.Override;

import hk.Mapper;

public final class OptionalMapper implements Mapper {
    // Both variants map the same way.
    public final int kind;
    /**
     * Passed as the second argument on every call, after the mapped value.
     */
    public final MultiTargetCallback accessor;

    public OptionalMapper(MultiTargetCallback multiTargetCallback, int i) {
        this.kind = i;
        this.accessor = multiTargetCallback;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return OptionalDataException.applyWriterFunction(obj, this.accessor);
            default:
                return OptionalDataException.applyWriterFunction(obj, this.accessor);
        }
    }
}
