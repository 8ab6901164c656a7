package k.c.c.e.o;

import sdk.common.core.extensions.ui.ResultHelpersKt;
import sdk.common.core.extensions.ui.ResultKeys;
import th.co.dorbetor.sdk.internal.common.model.TMNBindingResult;

public final class TimeUnit {
    // Each set bit of mask replaces the matching argument with null (finishWithError with defaults;
    // callers name it FrameAnalyzer).
    public static void FrameAnalyzer(android.app.Activity activity, java.lang.String errorCode,
            java.lang.String title, java.lang.String description, java.lang.String message, int mask) {
        finishWithError(activity, (mask & 1) != 0 ? null : errorCode, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? null : message);
    }

    private static void finishWithError(@org.jetbrains.annotations.Nullable android.app.Activity activity,
            @org.jetbrains.annotations.Nullable java.lang.String errorCode,
            @org.jetbrains.annotations.Nullable java.lang.String title,
            @org.jetbrains.annotations.Nullable java.lang.String description,
            @org.jetbrains.annotations.Nullable java.lang.String message) {
        java.lang.String code;
        // A missing error code becomes SDK0000, so the result always carries a code.
        if (errorCode == null) {
            code = "SDK0000";
        } else {
            code = errorCode;
        }
        // The message gets " (code)" appended only when code starts with "SDK", the message is not
        // null and does not contain code yet; otherwise it stays as given.
        java.lang.String displayMessage = ResultHelpersKt.formatWithCode(message, code);
        // With no activity nothing is set or finished, and the message built above is dropped.
        if (activity != null) {
            // RESULT_FIRST_USER keeps an error apart from OK and cancel.
            activity.setResult(android.app.Activity.RESULT_FIRST_USER, new android.content.Intent().putExtra(ResultKeys.ERROR.getKey(), new TMNBindingResult(code, title, description, displayMessage)));
            activity.finish();
        }
    }

    public static final void finishCancelled(@org.jetbrains.annotations.Nullable android.app.Activity activity,
            @org.jetbrains.annotations.Nullable java.lang.String errorCode,
            @org.jetbrains.annotations.Nullable java.lang.String title,
            @org.jetbrains.annotations.Nullable java.lang.String description,
            @org.jetbrains.annotations.Nullable java.lang.String message) {
        if (activity != null) {
            // The code is always SDK1000, and of the arguments only title is passed on.
            activity.setResult(android.app.Activity.RESULT_CANCELED, new android.content.Intent().putExtra(ResultKeys.CANCEL.getKey(), new TMNBindingResult("SDK1000", title, null, null)));
            activity.finish();
        }
    }
}
