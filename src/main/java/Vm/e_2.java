/*
 * Maps five source-of-funds row drawables to their ids in the app's generated R class, so code can
 * use these short constants; renaming or deleting a drawable breaks compilation here.
 */
package Vm;

/** Drawable ids of the checkout's source-of-funds rows, as an R-like table. */
public final class e_2 {
    public static final int a5 = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_sof_icon_placeholder;
    public static final int H3 = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_sof_item_background;
    public static final int I3 = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_sof_item_selected_background;
    public static final int J3 = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_sof_item_highlighted_background;
    public static final int K3 = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_sof_item_highlighted_selected_background;
}
