package app.resources3;

/** Resource ids of the bank fund-in lists, grouped like the other R-like tables. */
public final class Defaults {
    public static final class ResourceIdsPrimary {
        public static final int destinationItemBackground = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_destination_item_background;
        public static final int destinationItemSelectedBackground = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_destination_item_selected_background;
    }
}
