/*
 * Texts shown in a biometric prompt, each defaulting to empty.
 */
package com.weldalia.authentication.internal.biometric.domain.model

data class BiometricInfoModel(
    val title:String = "",
    val subTitle:String = "",
    val description:String = "",
    val negativeButtonText:String = ""
)
