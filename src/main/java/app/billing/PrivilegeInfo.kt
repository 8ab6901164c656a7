package app.billing

data class PrivilegeInfoEntity(
    @Ug.c_2("card")
    val card: CardInfoEntity?,
    @Ug.c_2("myPoint")
    val myPoint: MyPointInfo?,
    @Ug.c_2("cardName")
    val name: String?
) {
    /**
     * Both getters yield null whenever card is missing.
     */
    val cardNumber: String? get() = card?.type

    val cardTitle: String? get() = card?.no
}
