package appconfig

/**
 * Fixed names of other apps that the SDK sends the user to.
 */
object AppConfig {
    object SystemWebView {
        /** Package of Android System WebView, offered when no WebView can be loaded. */
        const val appName = "com.google.android.webview"
    }
}
