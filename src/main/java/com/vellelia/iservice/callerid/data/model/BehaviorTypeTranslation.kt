/*
 * Holds display text for each behavior category, read by Gson from JSON keyed by the category
 * codes; getByBehaviorType returns the text for one category.
 */
package com.vellelia.iservice.callerid.data.model

import com.google.gson.annotations.SerializedName
import com.vellelia.iservice.callerid.BehaviorType

/**
 * Each default text equals its category code, so sale defaults to "SALE".
 */
data class BehaviorTypeTranslation(
    @SerializedName("ADS")
    val ads: String = "ADS",

    @SerializedName("FRAUD")
    val fraud: String = "FRAUD",

    @SerializedName("HARASSMENT")
    val harassment: String = "HARASSMENT",

    @SerializedName("SALE")
    val sale: String = "SALE",

    @SerializedName("OTHER")
    val other: String = "OTHER"
) {
    fun getByBehaviorType(type: BehaviorType) = when (type) {
        BehaviorType.Ads -> ads
        BehaviorType.Fraud -> fraud
        BehaviorType.Harassment -> harassment
        BehaviorType.Sale -> sale
        BehaviorType.Other -> other
    }
}
