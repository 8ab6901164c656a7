package sdk.core.common.base.ui

import android.os.Bundle
import androidx.core.os.BundleCompat

/**
 * Navigation arguments of the bank fund-in web step, read under the key that the confirm step's
 * directions put ("bankFundInWebViewUiModel").
 */
data class FundInWebViewArgs(val config: FundInWebViewConfig) {

    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY, config) }

    companion object {
        const val KEY = "bankFundInWebViewUiModel"

        @JvmStatic
        fun fromBundle(bundle: Bundle): FundInWebViewArgs {
            bundle.classLoader = FundInWebViewConfig::class.java.classLoader
            val config = BundleCompat.getParcelable(bundle, KEY, FundInWebViewConfig::class.java)
                ?: throw IllegalArgumentException("Required argument \"$KEY\" is missing")
            return FundInWebViewArgs(config)
        }
    }
}
