/*
 * Gson model carrying one biometric_token string that is empty by default.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName

class BiometricTokenModel {
    @SerializedName("biometric_token")
    val biometricToken: String = ""
}
