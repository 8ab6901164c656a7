package Vm;

/** Font ids of the checkout's source-of-funds rows, as an R-like table. */
public final class f_2 {
    public static final int b = th.co.peltebex.app.R.font.th_co_tmn_sdk_sof_title_bold;
    public static final int c = th.co.peltebex.app.R.font.th_co_tmn_sdk_sof_title_regular;
}
