package res;

/** Style ids of the month/year picker. */
public final class StyleIds {
    public static final int bottomSheetDialogAnim = th.co.peltebex.app.R.style.bottomSheetDialogAnim;
    // Full-screen error dialog (wallet).
    public static final int fullScreenDialog = th.co.peltebex.app.R.style.ThCoTmnSdkFullScreenDialog;
}
