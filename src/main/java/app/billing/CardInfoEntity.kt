package app.billing

import Ug.c_2

/**
 * Both fields are nullable, so either key may be absent or null.
 */
data class CardInfoEntity(
    @c_2("type") val type: String?,
    @c_2("no") val no: String?
)
