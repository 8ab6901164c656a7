package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Same shape as AccountsPairCallback but over a converter. Kind 0 expects a ThreadGroup; any other
 * kind casts the argument to JsonObject and throws ClassCastException on anything else.
 */
public final class ConverterPairCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final BidirectionalTypeConverter converter;
    public final ScopedCoroutineOwner owner;

    public ConverterPairCallback(BidirectionalTypeConverter bidirectionalTypeConverter, ScopedCoroutineOwner owner, int i) {
        this.kind = i;
        this.converter = bidirectionalTypeConverter;
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return BidirectionalTypeConverter.runWithProgress(this.converter, this.owner, (ThreadGroup) obj);
            default:
                return BidirectionalTypeConverter.showResultDialog(this.converter, this.owner, (com.google.gson.JsonObject) obj);
        }
    }
}
