/*
 * Holds one biometric token that Gson fills from the biometric_token key.
 */
package com.weldalia.authentication.domain.model

import com.google.gson.annotations.SerializedName as c_2

class BiometricTokenModel {
    @c_2("biometric_token")
    val biometricToken: String = ""
}
