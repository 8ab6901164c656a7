package sdk.common.component.element.ui

/** The SDK configuration the screens read (the partner's terms and privacy-policy pages). */
object ConfigProvider {

    class Config(val termsAndConditionsUrl: String?, val privacyPolicyUrl: String?)

    /** Null: nothing built loads the SDK configuration. */
    @JvmStatic
    fun getConfig(): Config? = null
}
