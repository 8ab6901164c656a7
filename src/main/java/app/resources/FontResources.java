package app.resources;

/** Font ids that the widget code reads. */
public final class FontResources {
    public static final int cormorant_dinpro = th.co.peltebex.app.R.font.cormorant_dinpro;
}
