package resources;

/** Views of the registration host. */
public final class RegisterIds {
    public static final int navHostFragment = th.co.peltebex.app.R.id.nav_host_fragment;
}
