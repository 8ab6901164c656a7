package res;

/** View ids that the full-screen error dialog places its image against. */
public final class NavDestinationIds {
    public static final int errorImageAnchor = th.co.peltebex.app.R.id.errorImageAnchor;
}
