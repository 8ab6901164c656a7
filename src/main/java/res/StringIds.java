package res;

/** String ids of the month/year picker. */
public final class StringIds {
    public static final int app_title = th.co.peltebex.app.R.string.app_title;
    public static final int noInternetTitle = th.co.peltebex.app.R.string.th_co_tmn_sdk_no_internet_title;
    public static final int noInternetDescription = th.co.peltebex.app.R.string.th_co_tmn_sdk_no_internet_description;
    public static final int noInternetButton = th.co.peltebex.app.R.string.th_co_tmn_sdk_no_internet_button;
    // Full-screen error dialog retry button (wallet).
    public static final int retryButtonText = th.co.peltebex.app.R.string.th_co_tmn_sdk_retry_button;
}
