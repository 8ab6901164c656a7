/*
 * Builds a lookup from HttpErrorCode ordinals to the case numbers 1 to 3 used by switch
 * statements; every other code stays 0.
 */
package app.http.response;

import aws.smithy.kotlin.runtime.http.HttpErrorCode;

/**
 * Switch mapping over the ordinals of [HttpErrorCode].
 */
public abstract class HttpErrorCodeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HttpErrorCode.values().length];
        // Each entry has its own guard, so a constant missing from the HttpErrorCode on the
        // classpath skips only that entry.
        try {
            mapping[HttpErrorCode.CONNECT_TIMEOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HttpErrorCode.TLS_NEGOTIATION_TIMEOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[HttpErrorCode.SDK_UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
