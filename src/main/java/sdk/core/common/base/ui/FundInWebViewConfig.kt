package sdk.core.common.base.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the bank fund-in web step opens: the bank's page [url] (or an app link / intent URL), the
 * fallback [appLinkUrl], the suffix added to the web view's user agent, and whether to show the
 * progress bar or to hand the URL to another app straight away.
 */
@Parcelize
data class FundInWebViewConfig(
    val url: String?,
    val appLinkUrl: String? = null,
    val userAgent: String? = null,
    val showLoading: Boolean? = null,
    val openInExternalApp: Boolean? = null
) : Parcelable
