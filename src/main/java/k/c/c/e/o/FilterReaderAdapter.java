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
                return FilterReader.access$handleFileSelected(this.reader, (ThreadGroup) obj);
            case 1:
                return FilterReader.access$handleException(this.reader, (java.lang.Throwable) obj);
            default:
                return FilterReader.access$handleResult(this.reader, (com.google.gson.JsonObject) obj);
        }
    }
}
