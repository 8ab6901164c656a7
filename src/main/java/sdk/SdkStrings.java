/*
 * Republishes the login web screens' string ids from the app's generated R class as constants:
 * four web-view error texts, a connection error message and a biometrics title.
 */
package sdk;

/** String ids of the login SDK's web screens. */
public final class SdkStrings {
    public static final int webViewErrorTitle = th.co.peltebex.app.R.string.auth_sdk_webview_error_title;
    public static final int webViewErrorMessage = th.co.peltebex.app.R.string.auth_sdk_webview_error_message;
    public static final int webViewErrorPositive = th.co.peltebex.app.R.string.auth_sdk_webview_error_positive;
    public static final int webViewErrorNegative = th.co.peltebex.app.R.string.auth_sdk_webview_error_negative;
    public static final int connectionErrorMessage = th.co.peltebex.app.R.string.auth_sdk_connection_error_message;
    public static final int biometricsTitle = th.co.peltebex.app.R.string.auth_sdk_biometrics_title;
}
