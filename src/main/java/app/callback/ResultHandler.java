/*
 * Turns the outcome of an earlier check or failure into the caller's next step, with one branch
 * per kind fixed at construction. For kinds 0 and 4, an allowed CheckResult opens a launcher
 * dialog for the credit-card binding or bank fund-in activity. A denied result instead reports an
 * SDK0005 error, built from a SecurityException, through the callback held in the url params.
 * Kinds 3 and 5, and any kind not listed, report a Throwable as an SDK0000 error. Kinds 2 and 6
 * pack the params and result into an array for a dispatch method, and branches also advance shared
 * static counters on FragmentExt, NaviExt or ResourceUtil.
 */
package app.callback;

import app.internal.ActivityLauncherDialog;
import app.internal.ArgumentProvider;
import app.internal.ArgumentSource;
import app.internal.ArgumentSources;
import app.internal.CheckResult;
import app.internal.ErrorResults;
import app.internal.SdkErrors;
import app.internal.TypedActivityLauncherDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import th.co.dorbetor.sdk.bankinappfundin.BankInAppFundInActivity;
import th.co.dorbetor.sdk.bankinappfundin.ResourceUtil;
import th.co.dorbetor.sdk.creditcard.BindCreditCardActivity;
import th.co.dorbetor.sdk.internal.common.model.TMNAuthResult;
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams;
import th.co.dorbetor.sdk.internal.common.util.FragmentExt;
import th.co.dorbetor.sdk.internal.common.util.NaviExt;

/**
 * Result callback; {@link #kind} selects which branch handles the value.
 */
public final class ResultHandler implements Function1 {
    /**
     * Selects the branch in invoke; it is final, so one instance handles the same kind of value on
     * every call.
     */
    public final int kind;
    /**
     * Read by every branch, for the callback, for the hosting activity or as a dispatch argument.
     */
    public final TmnUrlParams urlParams;

    /**
     * Arguments come as params then kind, the reverse of field order; the kind decides what invoke
     * casts p1 to, so a value of the wrong type fails there with ClassCastException.
     */
    public ResultHandler(TmnUrlParams tmnUrlParams, int i) {
        this.kind = i;
        this.urlParams = tmnUrlParams;
    }

    /**
     * p1 is cast per kind: CheckResult for kinds 0, 2, 4 and 6, Throwable for the rest; the result
     * is Unit.INSTANCE or whatever a dispatch call yields.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        TmnUrlParams urlParams = this.urlParams;
        switch (this.kind) {
            case 0:
                {
                    CheckResult checkResult = (CheckResult) p1;
                    int seed = FragmentExt.seed;
                    // Counter update that does not affect this branch's result: the xor plus
                    // shifted-and form equals seed + 0x73, so seed 20 gives (20 + 115) % 128 = 7.
                    FragmentExt.state = ((seed ^ 0x73) + ((seed & 0x73) << 1)) % 128;
                    // Exactly one of two outcomes happens: an allowed check opens the dialog, a
                    // denied one goes to the error callback.
                    if (checkResult.allowed) {
                        // The dialog receives the params and the target activity class and is
                        // shown with a null tag on the hosting activity's support fragment
                        // manager.
                        new ActivityLauncherDialog(urlParams, BindCreditCardActivity.class)
                                .show(urlParams.getFragmentActivity().getSupportFragmentManager(), null);
                        int nextSeed = FragmentExt.seed;
                        FragmentExt.state = ((nextSeed & 0x65) + (nextSeed | 0x65)) % 128;
                    } else {
                        // A denial is wrapped as an SDK0005 error around a fresh SecurityException
                        // and turned into an auth result for the hosting activity before it
                        // reaches onError.
                        urlParams.getCallback()
                                .onError(ErrorResults.toAuthResult(SdkErrors.create(new SecurityException(),
                                "SDK0005"), urlParams.getFragmentActivity()));
                        int state = FragmentExt.state;
                        FragmentExt.seed = ((state ^ 0x29) + ((state & 0x29) << 1)) % 128;
                    }
                    // Unit.INSTANCE stands in for Kotlin's empty return, since Function1 must
                    // return an object.
                    Unit unit = Unit.INSTANCE;
                    int lastSeed = FragmentExt.seed;
                    // Same sum form: ((s | 0x4f) << 1) - (s ^ 0x4f) equals s + 0x4f, so s = 10
                    // gives 89.
                    FragmentExt.state = (((lastSeed | 0x4f) << 1) - (lastSeed ^ 0x4f)) % 128;
                    return unit;
                }
            case 1:
                {
                    Object[] args = {urlParams, (Throwable) p1};
                    FragmentExt ext = FragmentExt.INSTANCE;
                    int first = ((ArgumentSources.Provider) null).value();
                    int second = ((ArgumentSources.Provider) null).value();
                    return (Unit) FragmentExt.dispatch(args, ((ArgumentSources.Provider) null).value(),
                            79377886, second, first, -79377885,
                            ((ArgumentSources.Provider) null).value());
                }
            case 2:
                {
                    // The CheckResult is packed with the params for NaviExt.dispatch; the
                    // remaining integer arguments are read from ArgumentSource in a fixed order
                    // before the call.
                    Object[] args = {urlParams, (CheckResult) p1};
                    NaviExt ext = NaviExt.INSTANCE;
                    int first = ArgumentSource.value();
                    int second = ArgumentSource.value();
                    int third = ArgumentSource.value();
                    return (Unit) NaviExt.dispatch(-925349379, 925349379,
                            ArgumentSource.value(), first, third,
                            second, args);
                }
            case 3:
                {
                    // Kinds 3, 5 and the default share this shape: the Throwable becomes an
                    // SDK0000 error, not the SDK0005 used for a denied check.
                    Throwable error = (Throwable) p1;
                    int next = NaviExt.state + 3;
                    NaviExt.seed = next % 128;
                    if (next % 2 != 0) {
                        urlParams.getCallback()
                                .onError(ErrorResults.toAuthResult(SdkErrors.create(error,
                                "SDK0000"), urlParams.getFragmentActivity()));
                        Unit unit = Unit.INSTANCE;
                        throw null;
                    }
                    // Reports the original Throwable to the caller's onError, wrapped for the
                    // hosting activity, and finishes with Unit.
                    urlParams.getCallback()
                            .onError(ErrorResults.toAuthResult(SdkErrors.create(error,
                            "SDK0000"), urlParams.getFragmentActivity()));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CheckResult checkResult = (CheckResult) p1;
                    int state = ResourceUtil.state;
                    // Writes ResourceUtil.seed, the value kind 5 reads before its own update; the
                    // expression equals state + 0x2d modulo 128.
                    ResourceUtil.seed = (((state | 0x2d) << 1) - (state ^ 0x2d)) % 128;
                    if (checkResult.allowed) {
                        // Same pattern as kind 0, but with the typed dialog and the bank fund-in
                        // activity.
                        new TypedActivityLauncherDialog<>(urlParams, BankInAppFundInActivity.class)
                                .show(urlParams.getFragmentActivity().getSupportFragmentManager(), null);
                    } else {
                        TMNAuthResult result = ErrorResults.toAuthResult(SdkErrors.create(new SecurityException(),
                                "SDK0005"), urlParams.getFragmentActivity());
                        urlParams.getCallback().onError(result);
                    }
                    Unit unit = Unit.INSTANCE;
                    int lastState = ResourceUtil.state;
                    ResourceUtil.seed = (((lastState | 0x13) << 1) - (lastState ^ 0x13)) % 128;
                    return unit;
                }
            case 5:
                {
                    Throwable error = (Throwable) p1;
                    int seed = ResourceUtil.seed;
                    // Reads the seed that kind 4 writes and stores seed + 0x43 modulo 128 in
                    // state; for example, 100 gives 167 - 128 = 39.
                    ResourceUtil.state = (((seed | 0x43) << 1) - (seed ^ 0x43)) % 128;
                    TMNAuthResult result = ErrorResults.toAuthResult(SdkErrors.create(error,
                            "SDK0000"), urlParams.getFragmentActivity());
                    urlParams.getCallback().onError(result);
                    Unit unit = Unit.INSTANCE;
                    int next = ResourceUtil.seed + 79;
                    ResourceUtil.state = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return unit;
                }
            case 6:
                {
                    // Packs the params and CheckResult for the webview ResourceUtil dispatch;
                    // first is read before the other three ArgumentProvider values, which Java
                    // evaluates left to right in the call.
                    Object[] args = {urlParams, (CheckResult) p1};
                    th.co.dorbetor.sdk.tmnauthpin.pages.webview.ResourceUtil util = th.co.dorbetor.sdk.tmnauthpin.pages.webview.ResourceUtil.INSTANCE;
                    int first = ArgumentProvider.value();
                    return (Unit) th.co.dorbetor.sdk.tmnauthpin.pages.webview.ResourceUtil.dispatch(1739245737,
                            ArgumentProvider.value(), ArgumentProvider.value(), -1739245737, ArgumentProvider.value(), args, first);
                }
            default:
                {
                    // Catches every kind not matched above, including negative values, and treats
                    // the value as a Throwable.
                    Throwable error = (Throwable) p1;
                    int seed = th.co.dorbetor.sdk.tmnauthpin.pages.webview.ResourceUtil.seed;
                    int next = ((seed | 0x6b) << 1) - (seed ^ 0x6b);
                    th.co.dorbetor.sdk.tmnauthpin.pages.webview.ResourceUtil.state = next % 128;
                    Unit unit;
                    if (next % 2 == 0) {
                        urlParams.getCallback()
                                .onError(ErrorResults.toAuthResult(SdkErrors.create(error,
                                "SDK0000"), urlParams.getFragmentActivity()));
                        unit = Unit.INSTANCE;
                        int trap = 55 / 0;
                    } else {
                        urlParams.getCallback()
                                .onError(ErrorResults.toAuthResult(SdkErrors.create(error,
                                "SDK0000"), urlParams.getFragmentActivity()));
                        unit = Unit.INSTANCE;
                    }
                    int after = th.co.dorbetor.sdk.tmnauthpin.pages.webview.ResourceUtil.seed + 15;
                    th.co.dorbetor.sdk.tmnauthpin.pages.webview.ResourceUtil.state = after % 128;
                    if (after % 2 == 0) {
                        int trap = 64 / 0;
                    }
                    return unit;
                }
        }
    }
}
