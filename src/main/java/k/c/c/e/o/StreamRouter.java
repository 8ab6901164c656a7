/*
 * Adapts one FileOutputStream to Kotlin's Function1 interface. The id fixed at construction picks
 * which of six static FileOutputStream handlers every invoke call reaches. The argument is cast to
 * that handler's parameter type, and the handler's result is returned unchanged.
 */
package k.c.c.e.o;

import java.lang.Override;

import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a single-argument callback to the FileOutputStream handler selected by functionId.
 */
public final class StreamRouter implements Function1 {
    public final int functionId;
    public final FileOutputStream target;

    public StreamRouter(FileOutputStream fileOutputStream, int i) {
        this.functionId = i;
        this.target = fileOutputStream;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Ids 0 and 3 expect a ThreadGroup, 1 and 4 a Throwable, and 2 a JsonObject; an argument
        // of any other type throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return FileOutputStream.applyGroupOutput(this.target, (ThreadGroup) obj);
            case 1:
                return FileOutputStream.reportError(this.target, (java.lang.Throwable) obj);
            case 2:
                return FileOutputStream.handleFailure(this.target, (JsonObject) obj);
            case 3:
                return FileOutputStream.completeGroup(this.target, (ThreadGroup) obj);
            case 4:
                return FileOutputStream.handleError(this.target, (java.lang.Throwable) obj);
            // Any id outside 0 to 4, negatives included, ends here and needs a JsonObject.
            default:
                return FileOutputStream.onResult(this.target, (JsonObject) obj);
        }
    }
}
