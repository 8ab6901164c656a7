/*
 * Forwards tracking events and screen views to a LoginServiceListener, looking each name up
 * through a TrackingService. Either of the two may be null, and then nothing is delivered.
 */
package com.vellelia.truelifelogin.utils

import android.content.Context
import com.vellelia.truelifelogin.interfaces.LoginServiceListener
import com.vellelia.truelifelogin.models.Screens

class AAATracking(private val trackingService: TrackingService?, private val listener: LoginServiceListener?) {

    /**
     * Empty names and names for which getEvents returns null are dropped. Otherwise
     * UtilsSDK.getEvents builds the payload from the Actions and isSuccess.
     */
    fun event(name: String, isSuccess: Boolean) {
        if (name.isEmpty()) {
            return
        }
        val events: Actions? = trackingService?.getEvents(name)
        if (events != null) {
            Logcat.i(TAG, "onTrackingEvent : $name")
            listener?.onReceivedEvent(UtilsSDK.getEvents(events, isSuccess))
        }
    }

    fun screen(context: Context, name: String) {
        try {
            Logcat.i(TAG, "onTrackingScreens : $name")
            // Screens are reported only once the "analytics" file exists. A null lookup result is
            // still passed on, and exceptions are printed, not thrown.
            val isFileAvailable = FileSecurity.isExists(context,"analytics")
            if (isFileAvailable) {
                if (name.isEmpty()) {
                    return
                }
                val screens: Screens? = trackingService?.getScreens(name)
                listener?.onReceivedScreen(screens)
            }else{
                Logcat.i(TAG, "onTrackingScreens isFilePresent is false")
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    companion object {
        private val TAG = AAATracking::class.java.simpleName
    }

}
