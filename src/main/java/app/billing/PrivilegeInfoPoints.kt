package app.billing

/**
 * expireDate stays a raw string; no Date conversion is offered here.
 */
data class PrivilegeInfoPointsEntity(
    @Ug.c_2("expirePoint")
    val expirePoint: Int,
    @Ug.c_2("expireDate")
    val expireDate: String
)
