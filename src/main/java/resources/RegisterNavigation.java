package resources;

/** Navigation graphs of the registration host. */
public final class RegisterNavigation {
    public static final int registerGraph = th.co.peltebex.app.R.navigation.th_co_tmn_sdk_nav_register;
}
