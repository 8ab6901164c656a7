package resource;

// Dimension ids of the SDK's error screens.
public final class Dimens {
    public static final int maintenanceImageTopPadding = th.co.peltebex.app.R.dimen.th_co_tmn_sdk_maintenance_image_top_padding;
}
