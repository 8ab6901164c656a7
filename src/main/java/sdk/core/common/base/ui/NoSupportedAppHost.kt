package sdk.core.common.base.ui

/**
 * A fund-in host screen that is told when no installed app could open the bank's URL.
 */
interface NoSupportedAppHost {
    var noSupportedApp: Boolean
}
