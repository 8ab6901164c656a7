package resource;

// Drawable ids of the SDK's error screens.
public final class Drawables {
    public static final int maintenanceImage = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_maintenance_image;
}
