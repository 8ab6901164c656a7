package res;

/** Layout ids of the month/year picker. */
public final class LayoutIds {
    public static final int layout_month_picker = th.co.peltebex.app.R.layout.layout_month_picker;
    public static final int view_input_field = th.co.peltebex.app.R.layout.th_co_tmn_sdk_view_input_field;
}
