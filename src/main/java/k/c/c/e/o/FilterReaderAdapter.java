/*
 * Adapts a FilterReader into a Kotlin one-argument function that forwards to one of three
 * FilterReader.Companion handlers, chosen by the kind fixed at construction. It returns
 * kotlin.Unit on every path, so callers can use it as a callback that yields no value.
 */
package k.c.c.e.o;

import kotlin.jvm.functions.Function1;

public final class FilterReaderAdapter implements Function1 {
    public final int kind;
    public final FilterReader reader;

    public FilterReaderAdapter(FilterReader filterReader, int i) {
        this.kind = i;
        this.reader = filterReader;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                FilterReader.Companion.selectFile(this.reader, (ThreadGroup) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                FilterReader.Companion.deliverException(this.reader, (java.lang.Throwable) obj);
                return kotlin.Unit.INSTANCE;
            // Every kind except 0 and 1 treats the argument as a JsonObject, and a mismatched
            // argument fails at the cast before the handler runs.
            default:
                FilterReader.Companion.deliverResult(this.reader, (com.google.gson.JsonObject) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
