package sdk.bankfundin.internal.common.core

/** Models of the bank fund-in destination list. */
class DestinationModels {
    /** One destination row: its logo (with a placeholder drawable), texts and selection. */
    data class DestinationItem(
        val title: String?,
        val subtitle: String?,
        val imageUrl: String?,
        val placeholder: Int,
        val isSelected: Boolean,
    )
}
