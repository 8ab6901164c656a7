/*
 * Keeps two independently set SdkContext slots in process-wide state. Each getter returns null
 * until its setter has run, and a later set replaces the earlier value.
 */
package sdk.core.common.web.uplift

object SdkContextHolder {

    private var primary: SdkContext? = null
    private var secondary: SdkContext? = null

    @JvmStatic
    fun setSecondaryContext(context: SdkContext) {
        secondary = context
    }

    @JvmStatic
    fun getSecondaryContext(): SdkContext? {
        return secondary
    }

    @JvmStatic
    fun setPrimaryContext(context: SdkContext) {
        primary = context
    }

    @JvmStatic
    fun getPrimaryContext(): SdkContext? {
        return primary
    }
}
