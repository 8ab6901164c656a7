package kit.core.common.extension.ui

import android.webkit.CookieManager

/** Set-up shared by the SDK's web pages, done before a page is loaded: the pages keep their session in cookies. */
object WebScreen {
    fun prepare() {
        CookieManager.getInstance().setAcceptCookie(true)
    }
}
