/*
 * Produces a log message or other value on demand, chosen by messageId, so the work runs only when
 * invoke is called. Ids 0 to 3 and 7 to 10 return fixed strings, and 4 returns a random int. Ids
 * 5, 6 and 11 to 23 return the results of static helper calls. Ids 24 to 26 and any unknown id
 * return null, while 27 and 28 throw IllegalStateException.
 */
package app.dispatch2;

import k.c.c.e.o.AccountManagerResponse;
import k.c.c.e.o.AuthenticatorException;
import k.c.c.e.o.Certificate;
import k.c.c.e.o.ChooseAccountTypeActivity;
import k.c.c.e.o.ECPrivateKeySpec;
import k.c.c.e.o.Guard;
import k.c.c.e.o.Mac;
import k.c.c.e.o.Path;
import k.c.c.e.o.TargetApi;
import k.c.c.e.o.TimeAnimator;
import k.c.c.e.o.UncheckedIOException;
import k.c.c.e.o.Widget;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import th.co.dorbetor.sdk.register.ocr_uplift.front.UpliftScanFrontCardLightWeightOcrFragment;
import th.co.dorbetor.sdk.register.ocr_uplift.front.UpliftScanFrontCardTutorialFragment;

public final class LogMessageSupplier implements Function0 {
    /**
     * Fixed at construction; selects the branch that invoke takes.
     */
    public final int messageId;

    public LogMessageSupplier(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        switch (this.messageId) {
            case 0:
                return "Monitoring coroutine has been cancelled. Ending polling loop.";
            case 1:
                return "Attempting to reset soTimeout...";
            case 2:
                return "soTimeout reset.";
            case 3:
                return "request cancelled";
            case 4:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 to
                // 2147483647, which is Integer.MAX_VALUE, without overflow.
                return Random.Default.nextInt(2147418112) + 65536;
            case 5: {
                // The four attemptAnalyze calls run in the order written, and their results fill
                // argument slots five, two, one and three, so reordering the calls changes which
                // result goes where. The returned object is cast to AuthenticatorException, which
                // throws ClassCastException on any other type.
                int first = TargetApi.Activity.attemptAnalyze();
                int second = TargetApi.Activity.attemptAnalyze();
                return (AuthenticatorException) UpliftScanFrontCardLightWeightOcrFragment.FrameAnalyzer(TargetApi.Activity.attemptAnalyze(), second, TargetApi.Activity.attemptAnalyze(), new Object[0], first, -2035095960, 2035095961);
            }
            case 6: {
                // As in case 5, the four BuildConfig results are taken in call order and fill
                // slots five, seven, two and six of the helper call, whose result is cast to
                // String.
                int first = Mac.BuildConfig();
                int second = Mac.BuildConfig();
                return (String) UpliftScanFrontCardTutorialFragment.attemptAnalyze(-166206006, Mac.BuildConfig(), 166206007, new Object[0], first, Mac.BuildConfig(), second);
            }
            case 7:
                return "request failed with non-retryable error";
            case 8:
                return "operation started";
            case 9:
                return "operation completed successfully";
            case 10:
                return "operation failed";
            case 11:
                return AccountManagerResponse.a();
            case 12:
                return Certificate.a();
            case 13:
                return ChooseAccountTypeActivity.b();
            case 14:
                return ChooseAccountTypeActivity.a();
            case 15:
                return k.c.c.e.o.CloneNotSupportedException.a();
            case 16:
                return ECPrivateKeySpec.a();
            case 17:
                return Guard.u();
            case 18:
                return k.c.c.e.o.IllegalThreadStateException.a();
            case 19:
                return Path.s();
            case 20:
                return TimeAnimator.a();
            case 21:
                return UncheckedIOException.a();
            case 22:
                return k.c.c.e.o.UnsatisfiedLinkError.a();
            case 23:
                return Widget.a();
            case 24:
                return null;
            case 25:
                return null;
            case 26:
                return null;
            case 27:
                // Ids 27 and 28 never return a value; callers get an IllegalStateException
                // instead.
                throw new IllegalStateException("No default size");
            case 28:
                throw new IllegalStateException("No default context");
            default:
                return null;
        }
    }
}
