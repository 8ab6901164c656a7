package sdk.core.common.ui.base

/**
 * The partner's configuration values (e.g. "CLIENT_NAME"), kept for the running process; screens read them
 * for their analytics events.
 */
object PartnerConfig {

    object Holder {
        private val values: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

        @JvmStatic
        fun get(): MutableMap<String, String> = values
    }

    /** The value kept under [key], or null when there is none. */
    @JvmStatic
    fun getString(config: Map<String, String>?, key: String): String? = config?.get(key)
}
