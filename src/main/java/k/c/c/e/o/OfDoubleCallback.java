/*
 * Makes one Function1 class serve fifteen OfDouble callbacks. The selector captured at
 * construction picks a static OfDouble method, and the argument is cast to Triple, Throwable,
 * JsonObject, ThreadGroup or List to suit it. That method's return value is passed back.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class OfDoubleCallback implements Function1 {
    public final int selector;
    public final OfDouble ofDouble;

    public OfDoubleCallback(OfDouble ofDouble, int i) {
        this.selector = i;
        this.ofDouble = ofDouble;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Case 0 takes a Triple and case 3 a ThreadGroup. Cases 1 and 2, and 4 and 5, each pair a
        // Throwable with a JsonObject. Cases 6 to 8, 9 to 11 and 12 onward each run Throwable,
        // then JsonObject, then List.
        switch (this.selector) {
            case 0:
                return OfDouble.onTripleResult(this.ofDouble, (Triple) obj);
            case 1:
                return OfDouble.onInitError(this.ofDouble, (java.lang.Throwable) obj);
            case 2:
                return OfDouble.onInitResponse(this.ofDouble, (com.google.gson.JsonObject) obj);
            case 3:
                return OfDouble.onGroupResult(this.ofDouble, (ThreadGroup) obj);
            case 4:
                return OfDouble.onGroupError(this.ofDouble, (java.lang.Throwable) obj);
            case 5:
                return OfDouble.onGroupResponse(this.ofDouble, (com.google.gson.JsonObject) obj);
            case 6:
                return OfDouble.onListError(this.ofDouble, (java.lang.Throwable) obj);
            case 7:
                return OfDouble.onListResponse(this.ofDouble, (com.google.gson.JsonObject) obj);
            case 8:
                return OfDouble.onListResult(this.ofDouble, (java.util.List) obj);
            case 9:
                return OfDouble.onPageError(this.ofDouble, (java.lang.Throwable) obj);
            case 10:
                return OfDouble.onPageResponse(this.ofDouble, (com.google.gson.JsonObject) obj);
            case 11:
                return OfDouble.onPageResult(this.ofDouble, (java.util.List) obj);
            case 12:
                return OfDouble.onMoreError(this.ofDouble, (java.lang.Throwable) obj);
            case 13:
                return OfDouble.onMoreResponse(this.ofDouble, (com.google.gson.JsonObject) obj);
            // Any selector not matched above, negatives included, expects a List.
            default:
                return OfDouble.onMoreResult(this.ofDouble, (java.util.List) obj);
        }
    }
}
