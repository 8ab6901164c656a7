/*
 * Wraps a FilenameFilter as a Kotlin one-argument function. The kind given at construction decides
 * the path: 0 casts the argument to ThreadGroup, 1 casts it to Throwable, and any other value
 * casts it to a Gson JsonObject. The argument and the filter then go to the matching static
 * FilenameFilter accessor, and that accessor's result is returned.
 */
package k.c.c.e.o;

import kotlin.jvm.functions.Function1;

public final class FilenameFilterAdapter implements Function1 {
    public final int kind;
    public final FilenameFilter filter;

    public FilenameFilterAdapter(FilenameFilter filenameFilter, int i) {
        this.kind = i;
        this.filter = filenameFilter;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0:
                return FilenameFilter.access$clearGroupProgress(this.filter, (ThreadGroup) obj);
            case 1:
                return FilenameFilter.access$handleError(this.filter, (java.lang.Throwable) obj);
            // Every kind other than 0 or 1 lands here, so an argument of the wrong type fails with
            // a ClassCastException at the cast.
            default:
                return FilenameFilter.access$handleResult(this.filter, (com.google.gson.JsonObject) obj);
        }
    }
}
