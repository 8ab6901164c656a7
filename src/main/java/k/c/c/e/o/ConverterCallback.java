package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 2 both take a Throwable but reach different handlers, so they are not
 * interchangeable. Kind 1 expects ClipData; every other kind expects an JsonObject.
 */
public final class ConverterCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final BidirectionalTypeConverter converter;

    public ConverterCallback(BidirectionalTypeConverter bidirectionalTypeConverter, int i) {
        this.kind = i;
        this.converter = bidirectionalTypeConverter;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return BidirectionalTypeConverter.reportFailure(this.converter, (java.lang.Throwable) obj);
            case 1:
                return BidirectionalTypeConverter.handleClipData(this.converter, (ClipData) obj);
            case 2:
                return BidirectionalTypeConverter.showErrorOnScreen(this.converter, (java.lang.Throwable) obj);
            default:
                return BidirectionalTypeConverter.reportLoadError(this.converter, (com.google.gson.JsonObject) obj);
        }
    }
}
