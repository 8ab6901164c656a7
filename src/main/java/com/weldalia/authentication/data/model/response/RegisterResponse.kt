/*
 * Gson fills loginCode from login_code, and the private setter blocks writes from other code.
 */
package com.weldalia.authentication.data.model.response

import com.google.gson.annotations.SerializedName

class RegisterResponse {

    @SerializedName("login_code")
    var loginCode: String? = null
        private set
}
