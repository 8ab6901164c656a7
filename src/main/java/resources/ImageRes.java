package resources;

/** Image ids of the checkout landing screen. */
public final class ImageRes {
    public static final int error_image = th.co.peltebex.app.R.drawable.th_co_tmn_sdk_error_image;
}
