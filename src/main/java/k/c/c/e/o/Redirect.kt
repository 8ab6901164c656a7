/*
 * Contract for opening the uplift, register and URL screens. Its companion holds one primary and
 * one secondary implementation for the whole process. Callers set and read these implementations,
 * and both start as null.
 */
package k.c.c.e.o

import android.os.Parcelable
import th.co.dorbetor.sdk.internal.common.model.register.RegisterParams
import th.co.dorbetor.sdk.internal.common.model.uplift.UpliftParams
import th.co.dorbetor.sdk.internal.common.model.url.TmnUrlParams

interface Redirect {

    fun openUplift(uplift: UpliftParams)
    fun openRegister(register: RegisterParams)

    /**
     * The type parameter ties the call to the Parcelable payload type carried by TmnUrlParams.
     */
    fun <T : Parcelable> openUrl(url: TmnUrlParams<T>)

    companion object {

        private var secondaryRedirect: Redirect? = null
        private var redirect: Redirect? = null

        fun setSecondaryRedirect(secondaryRedirect: Redirect?) {
            this.secondaryRedirect = secondaryRedirect
        }

        fun getRedirect() = redirect

        fun setRedirect(redirect: Redirect?) {
            this.redirect = redirect
        }

        fun getSecondaryRedirect() = secondaryRedirect
    }
}
