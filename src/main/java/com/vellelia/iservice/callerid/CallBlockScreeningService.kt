package com.vellelia.iservice.callerid

import android.telecom.Call
import android.telecom.CallScreeningService
import io.reactivex.schedulers.Schedulers

/**
 * The call-screening service that the call-screening role (asked for by RequestPermissionActivity)
 * binds: a call from a number on the block list is rejected, every other call goes through, also
 * when caller ID is not set up or the lookup fails.
 */
class CallBlockScreeningService : CallScreeningService() {

    override fun onScreenCall(callDetails: Call.Details) {
        val phoneNumber = callDetails.handle?.schemeSpecificPart
        if (phoneNumber == null) {
            respondToCall(callDetails, response(false))
            return
        }
        try {
            iServiceCallerId.instance.callBlockUseCase.isBlock(phoneNumber)
                .subscribeOn(Schedulers.io())
                .subscribe({ isBlock -> respondToCall(callDetails, response(isBlock)) },
                    { respondToCall(callDetails, response(false)) })
        } catch (e: Exception) {
            respondToCall(callDetails, response(false))
        }
    }

    private fun response(block: Boolean): CallResponse = CallResponse.Builder()
        .setDisallowCall(block)
        .setRejectCall(block)
        .setSkipNotification(block)
        .build()
}
