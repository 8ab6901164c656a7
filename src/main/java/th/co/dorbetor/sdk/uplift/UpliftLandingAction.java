/*
 * Deferred callback bound to an uplift landing activity, with three behaviours picked by an
 * integer selector. Selector 0 gets a source object from the Integer helper, takes a URL string
 * from it, and opens WebViewActivity with that URL and the uplift web title; the URL is empty when
 * there is no source or no URL. Selector 1 runs the activity's back-press handling. Other
 * selectors delegate to the activity's static FrameAnalyzer with the activity as the only
 * argument. The first two paths step the static guardCounter and cursor3 in turn, each new value
 * derived from the other modulo 128.
 */
package th.co.dorbetor.sdk.uplift;

import app.resources3.ResourceIds3;

import kit.core.common.engine.ops.NonNull$ActionBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import th.co.dorbetor.sdk.webview.WebViewActivity;

public final class UpliftLandingAction implements Function0 {
    public final int action;
    public final UpliftLandingActivity activity;

    public UpliftLandingAction(UpliftLandingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UpliftLandingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    // Counter updates; the odd branches throw on purpose
                    UpliftLandingActivity.guardCounter = (UpliftLandingActivity.cursor3 + 103) % 128;
                    // analyze may return null; in that case url stays null and is replaced below.
                    kit.core.common.engine.ops.Object source = kit.core.common.engine.ops.Integer.analyze();
                    String url;
                    if (source != null) {
                        int next = UpliftLandingActivity.cursor3 + 31;
                        UpliftLandingActivity.guardCounter = next % 128;
                        int parity = next % 2;
                        // The string from launchCamera is the URL that gets opened.
                        url = source.launchCamera();
                        if (parity == 0) {
                            int trap = 58 / 0;
                        }
                    } else {
                        url = null;
                    }
                    // Both a missing source and a null result end here, so WebViewActivity.start
                    // is never handed a null URL on this path.
                    if (url == null) {
                        UpliftLandingActivity.cursor3 = (UpliftLandingActivity.guardCounter + 67) % 128;
                        url = "";
                    }
                    int next = UpliftLandingActivity.guardCounter + 87;
                    UpliftLandingActivity.cursor3 = next % 128;
                    if (next % 2 != 0) {
                        // The title comes from the string resource, so it resolves against the
                        // activity's current configuration.
                        WebViewActivity.Companion.start(activity, url, activity.getString(ResourceIds3.th_co_tmn_sdk_uplift_web_title));
                        int trap = 14 / 0;
                    } else {
                        WebViewActivity.Companion.start(activity, url, activity.getString(ResourceIds3.th_co_tmn_sdk_uplift_web_title));
                    }
                    Unit unit = Unit.INSTANCE;
                    int last = UpliftLandingActivity.guardCounter + 95;
                    UpliftLandingActivity.cursor3 = last % 128;
                    if (last % 2 != 0) {
                        throw null;
                    }
                    return unit;
                }
            case 1:
                {
                    int counter = UpliftLandingActivity.guardCounter;
                    // Equals guardCounter + 0x4f (79); guardCounter 60 gives 115 + 24 = 139, and
                    // cursor3 becomes 11.
                    int next = (counter ^ 0x4f) + ((counter & 0x4f) << 1);
                    UpliftLandingActivity.cursor3 = next % 128;
                    Unit unit;
                    if (next % 2 != 0) {
                        // The back handling's own result is not used, and the value returned is
                        // Unit.
                        activity.onBackPressed();
                        unit = Unit.INSTANCE;
                        int trap = 99 / 0;
                    } else {
                        activity.onBackPressed();
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            default:
                {
                    int seed = UpliftLandingActivity.stateSeed;
                    Object[] args = {activity};
                    int first = NonNull$ActionBar.FrameAnalyzer();
                    int second = NonNull$ActionBar.FrameAnalyzer();
                    return (Unit) UpliftLandingActivity.FrameAnalyzer(NonNull$ActionBar.FrameAnalyzer(), 13917077, args,
                            first, -13917073, second, NonNull$ActionBar.FrameAnalyzer());
                }
        }
    }
}
