/*
 * Shows a caller-information overlay while a call rings and removes it when the call goes idle.
 * onCallRinging looks up the caller by number on a new thread, then on the main thread fills a
 * layout with the app name and the caller's translated type and passes it to the inherited
 * showOverlay. onCallIdle cancels any pending lookup and hides the overlay. getInstance lazily
 * creates one shared instance, so every caller shares the lookup and the overlay state.
 */
package com.vellelia.iservice.callerid.domain.usecase

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.vellelia.iservice.callerid.R
import com.vellelia.iservice.callerid.toBehaviorType
import com.vellelia.iservice.callerid.toTranslate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CallInfoOverlayViewUseCase : com.vellelia.iservice.callerid.domain.usecase.OverlayViewUseCase() {

    companion object {
        private var self: CallInfoOverlayViewUseCase? = null
        fun getInstance(): CallInfoOverlayViewUseCase {
            if (self == null) {
                self = CallInfoOverlayViewUseCase()
            }
            return self!!
        }
    }

    private var callerLookup: Disposable? = null

    fun onCallRinging(context: Context, phoneNumber: String) {
        val iServiceCallInfo = com.vellelia.iservice.callerid.iServiceCallerId.getInstance()
        // Disposing first stops a lookup from an earlier ring from showing its result after a
        // newer ring has started. When the service is disabled, no new lookup is made and no
        // overlay appears.
        callerLookup?.dispose()
        if (iServiceCallInfo.enable)
            // Lookup errors go to the empty error handler, so a failed lookup simply shows no
            // overlay.
            callerLookup = iServiceCallInfo.getCallerByNumber(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    val layout_inflater = LayoutInflater.from(context)
                    val view = layout_inflater.inflate(R.layout.caller_info_dialog, null)
                    view.findViewById<android.widget.TextView>(R.id.title)?.text = "${getApplicationName(context)}:"
                    view.findViewById<android.widget.TextView>(R.id.subText)?.text = data?.type?.toBehaviorType().toTranslate()
                    view.findViewById<View>(R.id.close_btn_body)?.setOnClickListener {
                        hideOverlay(context)
                    }
                    view.findViewById<View>(R.id.close_btn)?.isClickable = false
                    val overlayParam = getOverlayParam()
                    showOverlay(context, view, overlayParam)
                }, { })
    }

    fun onCallIdle(context: Context) {
        // Clearing the lookup here means a result that arrives after the call ends is never shown.
        callerLookup?.dispose()
        callerLookup = null
        hideOverlay(context)
    }

    private fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means the label has no string resource, so the raw nonLocalizedLabel is
        // used instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

}
