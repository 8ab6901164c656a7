package Vm;

/** Layout ids of the checkout's source-of-funds rows, as an R-like table. */
public final class i_2 {
    public static final int L2 = th.co.peltebex.app.R.layout.th_co_tmn_sdk_layout_checkout_sof_item;
}
