/*
 * Captures a NonNull and three strings so that a JsonObject can later be passed with them to
 * NonNull.onPrimaryResponse when the selector is 0, or to onSecondaryResponse otherwise.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class NonNullStringCallback implements Function1 {
    public final int selector;
    public final NonNull target;
    public final java.lang.String first;
    public final java.lang.String second;
    public final java.lang.String third;

    public NonNullStringCallback(NonNull nonNull, java.lang.String str, java.lang.String str2, java.lang.String str3, int i) {
        this.selector = i;
        this.target = nonNull;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        int i = this.selector;
        // The cast runs before the switch, so an argument that is not a JsonObject fails whichever
        // selector is set.
        com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
        switch (i) {
            case 0:
                return NonNull.onPrimaryResponse(this.target, this.first, this.second, this.third, jsonValue);
            default:
                // Breaking out of the switch leads to the onSecondaryResponse call after it.
                break;
        }
        return NonNull.onSecondaryResponse(this.target, this.first, this.second, this.third, jsonValue);
    }
}
