/*
 * Defines caller behavior categories with their string codes, and converts codes to categories and
 * categories to translated text.
 */
package com.vellelia.iservice.callerid

enum class BehaviorType( val type: String ) {
    Ads("ADS"),
    Fraud("FRAUD"),
    Harassment("HARASSMENT"),
    Sale("SALE"),
    Other("OTHER")
}

/**
 * Matching is exact and case-sensitive, so any other code, such as "ads", becomes Other.
 */
fun String.toBehaviorType(): BehaviorType = when (this) {
    BehaviorType.Ads.type -> BehaviorType.Ads
    BehaviorType.Fraud.type -> BehaviorType.Fraud
    BehaviorType.Harassment.type -> BehaviorType.Harassment
    BehaviorType.Sale.type -> BehaviorType.Sale
    else -> BehaviorType.Other
}

fun BehaviorType?.toTranslate(): String {
    return iServiceCallerId.instance.behaviorTypeTranslation.getByBehaviorType(
        this ?: BehaviorType.Other
    )
}
