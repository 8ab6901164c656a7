/*
 * Models a Gson-deserialized privilege payload whose card, point and name may be absent, exposing
 * card details through null-safe accessors.
 */
package app.billing

data class PrivilegeInfoEntity(
    @com.google.gson.annotations.SerializedName("card")
    val card: CardInfoEntity?,
    @com.google.gson.annotations.SerializedName("myPoint")
    val myPoint: MyPointInfoEntity?,
    @com.google.gson.annotations.SerializedName("cardName")
    val name: String?
) {
    /**
     * Yields null whenever card is missing; having no backing field, Gson ignores it.
     */
    val cardNumber: String? get() = card?.no

    val cardTitle: String? get() = card?.type
}
