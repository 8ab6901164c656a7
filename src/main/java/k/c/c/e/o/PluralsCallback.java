package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 expects a ThreadGroup, 1 a Throwable, and every other kind an JsonObject. A mismatched argument
 * throws ClassCastException.
 */
public final class PluralsCallback implements Function1 {
    // Selects the handler that invoke() forwards to.
    public final int kind;
    public final PluralsRes res;

    public PluralsCallback(PluralsRes pluralsRes, int i) {
        this.kind = i;
        this.res = pluralsRes;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return PluralsRes.processGroup(this.res, (ThreadGroup) obj);
            case 1:
                return PluralsRes.analyzeError(this.res, (java.lang.Throwable) obj);
            default:
                return PluralsRes.processGsonResult(this.res, (com.google.gson.JsonObject) obj);
        }
    }
}
