/*
 * Lets one Function1 class serve twelve Keyframes callbacks. The selector fixed at construction
 * picks a Keyframes static method and the argument is cast to the type that method takes. The
 * method then receives the stored Keyframes plus that argument, and its return value is passed
 * back.
 */
package k.c.c.e.o;

import java.lang.Override;

import kotlin.jvm.functions.Function1;

public final class KeyframesCallback implements Function1 {
    public final int selector;
    public final Keyframes keyframes;

    public KeyframesCallback(Keyframes keyframes, int i) {
        this.selector = i;
        this.keyframes = keyframes;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The argument types repeat in groups of three. A ThreadGroup is expected at 0, 3, 6 and 9
        // and a Throwable at 1, 4, 7 and 10. A JsonObject is expected at 2, 5 and 8, and for every
        // selector from 11 up or below 0.
        switch (this.selector) {
            case 0:
                ThreadGroup threadGroup = (ThreadGroup) obj;
                return Keyframes.handleStreamResult(this.keyframes, threadGroup);
            case 1:
                java.lang.Throwable th = (java.lang.Throwable) obj;
                return Keyframes.handleErrorDialog(this.keyframes, th);
            case 2:
                com.google.gson.JsonObject jsonValue = (com.google.gson.JsonObject) obj;
                return Keyframes.handleProcessResult(this.keyframes, jsonValue);
            case 3:
                // These lines reuse the locals declared in cases 0 to 2. All cases of a Java
                // switch share one scope, so these are reassignments rather than new declarations.
                threadGroup = (ThreadGroup) obj;
                return Keyframes.handleFaceCheck(this.keyframes, threadGroup);
            case 4:
                th = (java.lang.Throwable) obj;
                return Keyframes.handleErrorAlert(this.keyframes, th);
            case 5:
                jsonValue = (com.google.gson.JsonObject) obj;
                return Keyframes.handleProfileResponse(this.keyframes, jsonValue);
            case 6:
                threadGroup = (ThreadGroup) obj;
                return Keyframes.startLivenessFlow(this.keyframes, threadGroup);
            case 7:
                th = (java.lang.Throwable) obj;
                return Keyframes.handleError(this.keyframes, th);
            case 8:
                jsonValue = (com.google.gson.JsonObject) obj;
                return Keyframes.handleSuccessResult(this.keyframes, jsonValue);
            case 9:
                threadGroup = (ThreadGroup) obj;
                return Keyframes.routeBiometricType(this.keyframes, threadGroup);
            case 10:
                th = (java.lang.Throwable) obj;
                return Keyframes.handleNetworkError(this.keyframes, th);
            default:
                jsonValue = (com.google.gson.JsonObject) obj;
                return Keyframes.handleServerResponse(this.keyframes, jsonValue);
        }
    }
}
