package th.co.dorbetor.sdk.internal.secure.exception

/**
 * The SDK's error for a failed security check (written from its callers: the class was missing).
 * The flows report it with code SDK0005; the protection code builds it reflectively with a message.
 */
class SecurityException @JvmOverloads constructor(message: String? = null) : java.lang.SecurityException(message)
