package app.resources;

/** Array ids that the widget code reads. */
public final class ArrayRes {
    public static final int gradientRYG = th.co.peltebex.app.R.array.gradientRYG;
}
