package Vm;

/** Colour ids of the checkout's source-of-funds rows, as an R-like table. */
public final class c_2 {
    public static final int i5 = th.co.peltebex.app.R.color.th_co_tmn_sdk_sof_text_highlighted;
    public static final int K4 = th.co.peltebex.app.R.color.th_co_tmn_sdk_sof_text_primary;
    public static final int M5 = th.co.peltebex.app.R.color.th_co_tmn_sdk_sof_text_secondary;
}
