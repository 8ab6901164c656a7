package app.billing

/**
 * The POINTS default applies only when the constructor omits iconType.
 */
data class PrivilegeSection(
    @Ug.c_2("value")
    val value: Int?,
    @Ug.c_2("iconType")
    val iconType: RewardUnit? = RewardUnit.POINTS,
)
