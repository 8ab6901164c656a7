/*
 * Passes the ringing and idle transitions of phone-state broadcasts to both overlay use cases, the
 * caller-info one first each time. Other actions and states, such as off-hook, fall through the
 * when and do nothing.
 */
package com.vellelia.iservice.callerid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.vellelia.iservice.callerid.domain.usecase.CallEndActionOverlayViewUseCase
import com.vellelia.iservice.callerid.domain.usecase.CallInfoOverlayViewUseCase

/**
 * Hands the phone's call states to the overlays: ringing shows who calls and remembers the number,
 * idle closes the caller popup and opens the end-call popup.
 */
class CallStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        // The overlays get the application context rather than the receiver's short-lived one.
        val appContext = context.applicationContext
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                // A ringing broadcast that carries no incoming number ends here, so neither
                // overlay hears about that call.
                val phoneNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER) ?: return
                CallInfoOverlayViewUseCase.getInstance().onCallRinging(appContext, phoneNumber)
                CallEndActionOverlayViewUseCase.getInstance().onCallRinging(appContext, phoneNumber)
            }
            TelephonyManager.EXTRA_STATE_IDLE -> {
                CallInfoOverlayViewUseCase.getInstance().onCallIdle(appContext)
                CallEndActionOverlayViewUseCase.getInstance().onCallIdle(appContext)
            }
        }
    }
}
