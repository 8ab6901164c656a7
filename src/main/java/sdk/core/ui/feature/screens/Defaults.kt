package sdk.core.ui.feature.screens

/** Resource ids of the SDK's feature screens, as an R-like table. */
internal object Defaults {
    object StringResources {
        val biometricLimitTitle: Int = th.co.peltebex.app.R.string.th_co_tmn_sdk_biometric_limit_title
    }
    object ResourceIds2 {
        val bankFundInConfirmToWebView: Int = th.co.peltebex.app.R.id.action_bankFundInConfirmFragment_to_bankFundInWebViewFragment
    }
}
