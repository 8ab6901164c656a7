package sdk.core.common.extension.objects

import sdk.common.core.extensions.ui.formatMessage

/** Appends the error code to a message once: "Try again" with SDK0002 gives "Try again (SDK0002)". */
object ByteChannel {
    @JvmStatic
    fun readObject(message: String?, code: String?): String? = message.formatMessage(code)
}
