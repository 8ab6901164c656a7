package sdk.common.component.element.ui

import sdk.core.common.ui.base.PartnerConfig

/** The partner the SDK runs for, as its configuration names it. */
object PartnerStore {

    /** The partner's client id ("CLIENT_ID"), or null when none is configured. */
    @JvmStatic
    fun partnerId(): String? = PartnerConfig.getString(PartnerConfig.Holder.get(), "CLIENT_ID")
}
