/*
 * Deferred callback carrying a web landing activity, a status code and an error detail, with three
 * behaviours chosen by an integer selector. Selector 0 reports the error under code SDK0003
 * through the Byte helper and returns Unit. Selector 1 calls the activity's SDK0002 reporting
 * helper, and every other selector goes to the activity's general error-action handler. Both of
 * those return the result of the call they make.
 */
package th.co.dorbetor.sdk.tmnauthpin.pages.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebLandingAction implements Function0 {
    public final int action;
    public final String errorDetail;
    public final WebLandingActivity activity;
    public final String statusCode;

    public WebLandingAction(WebLandingActivity activity, String statusCode, String errorDetail, int action) {
        this.action = action;
        this.activity = activity;
        this.statusCode = statusCode;
        this.errorDetail = errorDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                {
                    // This sum both updates secondaryIndex modulo 128 and, through its parity,
                    // picks the mode below; primaryIndex 1 gives 72, which is even, so mode
                    // becomes 3.
                    int next = WebLandingActivity.primaryIndex + 71;
                    WebLandingActivity.secondaryIndex = next % 128;
                    // Stays 2 when the sum is odd and becomes 3 when it is even; it is the last
                    // argument to attemptAnalyze.
                    int mode = 2;
                    int parity = next % 2;
                    WebLandingActivity activity = this.activity;
                    String statusCode = this.statusCode;
                    String errorDetail = this.errorDetail;
                    String detail;
                    if (parity == 0) {
                        // Both branches build the same detail from errorDetail and the code, so
                        // the mode is the only difference between them.
                        detail = kit.core.common.engine.ops.Byte.BuildConfig(errorDetail, "SDK0003");
                        mode = 3;
                    } else {
                        detail = kit.core.common.engine.ops.Byte.BuildConfig(errorDetail, "SDK0003");
                    }
                    // Passes the code, the original status and the derived detail, not the raw
                    // errorDetail, together with the chosen mode.
                    kit.core.common.engine.ops.Byte.attemptAnalyze(activity, "SDK0003", statusCode, detail, mode);
                    return Unit.INSTANCE;
                }
            case 1:
                return WebLandingActivity.reportSdk0002Error(this.activity, this.statusCode, this.errorDetail);
            default:
                {
                    String statusCode = this.statusCode;
                    String errorDetail = this.errorDetail;
                    return WebLandingActivity.handleErrorAction(this.activity, statusCode, errorDetail);
                }
        }
    }
}
