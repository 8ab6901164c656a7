package app.resources3;

/** Layout ids the SDK's view bindings inflate, as R-like constants. */
public abstract class LayoutIds2 {
    public static final int th_co_tmn_sdk_activity_webpage = th.co.peltebex.app.R.layout.th_co_tmn_sdk_activity_webpage;
}
