/*
 * Holds one verification row's image URL, title, message and deeplink; any of them may be null.
 */
package register.ui.common.entry.model

data class IdentityVerificationItem(
    @JvmField
    val imageUrl: String?,
    @JvmField
    val title: String?,
    @JvmField
    val message: String?,
    @JvmField
    val deeplink: String?
)
