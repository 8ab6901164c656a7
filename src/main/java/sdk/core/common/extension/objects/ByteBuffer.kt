package sdk.core.common.extension.objects

import sdk.common.core.extensions.ui.StringDefaults

/** Text fallback: [value] unless it is null or blank, else [default]. */
object ByteBuffer {
    @JvmStatic
    fun readObject(value: String?, default: String): String = StringDefaults.orDefault(value, default)
}
