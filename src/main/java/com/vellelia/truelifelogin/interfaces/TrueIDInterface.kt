/*
 * Deprecated callback contracts grouped in one interface, where each nested listener pairs a
 * success callback with a failure or cancel callback.
 */
package com.vellelia.truelifelogin.interfaces

@Deprecated("This class is deprecated, Class will be remove in future release")
interface TrueIDInterface {

    @Deprecated("")
    interface BindingDorbeTorListener {
        @Deprecated("")
        fun onBindingSuccess(accessToken: String)

        @Deprecated("")
        fun onBindingError(message: String)
    }

    @Deprecated("")
    interface ChangePasswordListener {
        @Deprecated("")
        fun onChangePasswordSuccess(accessToken: String)

        @Deprecated("")
        fun onChangePasswordError(message: String)
    }

    @Deprecated("")
    interface RefreshTokenListener {
        @Deprecated("")
        fun onSuccess(accessToken: String)

        @Deprecated("")
        fun onError(message: String)
    }

    @Deprecated("")
    interface QRGeneralListener {
        @Deprecated("")
        fun onSuccess(value: String)

        @Deprecated("")
        fun onCancel()
    }

}
