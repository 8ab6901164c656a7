/*
 * Provides six ObjectOutputStream callbacks through one Function1 class. The selector set at
 * construction picks the static method that receives the stored stream and the cast argument, and
 * that method's result is returned.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class ObjectOutputStreamCallback implements Function1 {
    public final int selector;
    public final ObjectOutputStream stream;

    public ObjectOutputStreamCallback(ObjectOutputStream objectOutputStream, int i) {
        this.selector = i;
        this.stream = objectOutputStream;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Cases 0 to 2 and cases 3 to 5 repeat the same argument types in order: ThreadGroup, then
        // Throwable, then JsonObject. The JsonObject branch also takes any selector outside 0 to
        // 4.
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return ObjectOutputStream.onLoadResult(this.stream, threadGroup);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return ObjectOutputStream.onLoadError(this.stream, th);
            case 2:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return ObjectOutputStream.onLoadResponse(this.stream, jsonValue);
            case 3:
                // Reuses the threadGroup local declared in case 0, because all switch cases share
                // one scope.
                threadGroup = (ThreadGroup) obj;
                return ObjectOutputStream.onSubmitResult(this.stream, threadGroup);
            case 4:
                th = (java.lang.Throwable) obj;
                return ObjectOutputStream.onSubmitError(this.stream, th);
            default:
                jsonValue = (com.google.gson.JsonObject) obj;
                return ObjectOutputStream.onSubmitResponse(this.stream, jsonValue);
        }
    }
}
