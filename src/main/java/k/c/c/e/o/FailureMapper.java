/*
 * Wraps two static IOException thread handlers as one Kotlin Function1, with kind choosing the
 * handler and source passed first.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class FailureMapper implements Function1 {
    public final int kind;
    public final FileWriter.Activity source;

    public FailureMapper(FileWriter.Activity source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object p) {
        // Kind 0 calls handleThreadUpdate; any other kind calls handleThreadResult, both with the
        // argument cast to Thread.
        switch (this.kind) {
            case 0:
                return IOException.handleThreadUpdate(this.source, (Thread) p);
            default:
                return IOException.handleThreadResult(this.source, (Thread) p);
        }
    }
}
