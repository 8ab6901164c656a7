/*
 * Shows a popup over other apps when a call ends, offering to report or block the number that just
 * called. onCallRinging must come before onCallIdle: it stores the number in mPhoneNumber, and
 * onCallIdle takes it from there, checks the caller ID settings and builds the overlay. The report
 * and block buttons turn the number into a Firebase dynamic link to a "callerid" path, open it
 * with a view intent limited to this app's own package, and then hide the overlay.
 */
package com.vellelia.iservice.callerid.domain.usecase

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.vellelia.iservice.callerid.R
import com.vellelia.iservice.callerid.iServiceCallerId

class CallEndActionOverlayViewUseCase : OverlayViewUseCase() {
    companion object {
        private var self: CallEndActionOverlayViewUseCase? = null

        /**
         * The instance is created on the first call and reused afterwards, so the number stored by
         * onCallRinging is still there when onCallIdle reads it.
         */
        fun getInstance(): CallEndActionOverlayViewUseCase {
            self ?: run {
                self = CallEndActionOverlayViewUseCase()
            }
            return self!!
        }
    }

    private var mPhoneNumber: String? = null

    /**
     * A later ring replaces any number not yet used. The context is not read.
     */
    fun onCallRinging(context: Context, phoneNumber: String) {
        mPhoneNumber = phoneNumber
    }

    fun onCallIdle(context: Context) {
        // Idle with no remembered number shows nothing; the number is used once, shown or not.
        val phoneNumber = mPhoneNumber ?: return
        mPhoneNumber = null
        // The number is cleared before the settings check, so a call that ends while the popup is
        // disabled still uses up its number.
        if (!isEnableEndCallPopUp()) return
        showEndCall(context, phoneNumber)
    }

    /**
     * The popup needs caller ID and the end-call popup both on, plus report or blocking. Without
     * either, neither action button would be visible.
     */
    private fun isEnableEndCallPopUp(): Boolean {
        val callerIdSetting = iServiceCallerId.getInstance()
        if (!callerIdSetting.enable) return false
        if (!callerIdSetting.enableCallEndPopup) return false
        return callerIdSetting.enableReport || callerIdSetting.isEnableCallBlocking
    }

    private fun showEndCall(context: Context, phoneNumber: String) {
        val callerIdSetting = iServiceCallerId.getInstance()
        val view = LayoutInflater.from(context)
                .inflate(R.layout.end_call_dialog, null)

        view.findViewById<TextView>(R.id.phoneNumber)?.apply {
            text = phoneNumber
        }

        view.findViewById<View>(R.id.reportButton)?.setOnClickListener {
            gotoReportScreen(it.context, phoneNumber)
        }

        view.findViewById<View>(R.id.blockButton)?.setOnClickListener {
            gotoBlockScreen(it.context, phoneNumber)
        }

        val doNotShowCheckBox = view.findViewById<CheckBox>(R.id.doNotShowPopupAgainCheckBox)
        // Checking the box turns enableCallEndPopup off for later calls, but this popup stays
        // open.
        doNotShowCheckBox?.setOnCheckedChangeListener { _, isChecked ->
            callerIdSetting.enableCallEndPopup = !isChecked
        }

        // Tapping the label toggles the box: with the popup enabled the box is set to checked, and
        // the listener above then disables the popup.
        view.findViewById<View>(R.id.doNotShowPopupAgainTextView)?.setOnClickListener {
            doNotShowCheckBox?.isChecked = callerIdSetting.enableCallEndPopup
        }

        view.findViewById<View>(R.id.close_btn_body)?.setOnClickListener {
            hideOverlay(context)
        }

        // Visibility is set after the listeners are attached, so a hidden button keeps its
        // listener but cannot be tapped.
        view.findViewById<View>(R.id.reportButton)?.apply {
            visibility = if (callerIdSetting.enableReport) View.VISIBLE else View.GONE
        }

        view.findViewById<View>(R.id.blockButton)?.apply {
            visibility = if (callerIdSetting.isEnableCallBlocking) View.VISIBLE else View.GONE
        }

        showOverlay(context, view, getOverlayParam())
    }

    private fun gotoReportScreen(context: Context, phoneNumber: String) {
        gotoCallerScreen(context, "/report", phoneNumber)
    }

    private fun gotoBlockScreen(context: Context, phoneNumber: String) {
        gotoCallerScreen(context, "/block/add", phoneNumber)
    }

    private fun gotoCallerScreen(context: Context, path: String, phoneNumber: String) {
        val linking = iServiceCallerId.getInstance().linking
        openCallerScreen(context,
                linking.deepLinkHost,
                linking.dynamicLinkUriPrefix,
                path, phoneNumber)
        // The overlay is hidden whether or not the screen opened; the Boolean result is not read.
        hideOverlay(context)
    }

    private fun openCallerScreen(context: Context, host: String, dynamicLinkUriPrefix: String, path: String, phoneNumber: String): Boolean {
        val deepLinkHost = normalize(host)
        val dynamicLinkUriPrefix2 = normalize(dynamicLinkUriPrefix)

        // Uri.encode escapes the number, so "+1 555" becomes "%2B1%20555" in the query.
        val url = "https://$deepLinkHost/callerid$path?phoneNumber=${Uri.encode(phoneNumber)}"
        Log.w("iService", "url $url")
        try {
            val dynamicLink = FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(url))
                    .setDomainUriPrefix("https://$dynamicLinkUriPrefix2")
                    .buildDynamicLink()

            val intent = Intent()
            intent.data = dynamicLink.uri
            // Limiting the intent to this package stops other apps from handling the link.
            // NEW_TASK lets startActivity run from a context that is not an activity.
            intent.`package` = context.packageName
            intent.action = Intent.ACTION_VIEW
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
            Log.w("iService", "start iservice")
        } catch (e: Exception) {
            Log.w("iService", "start iservice failed $e")
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * Only one trailing slash is removed, so "h//" becomes "h/".
     */
    private fun normalize(host: String): String {
        return host.removeSuffix("/")
    }
}
