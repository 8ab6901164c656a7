package res;

/** Layout ids of the login SDK's QR screens. */
public final class Layouts {
    public static final int activityCapturePortrait = th.co.peltebex.app.R.layout.scanner;
}
