package com.vellelia.iservice.callerid

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import base.RecordingPromise
import base.ShellModules
import base.idleMainUntil
import com.alrovio.mobile.android.trueiservice.MainActivity
import com.alrovio.mobile.android.trueiservice.MainApplication
import com.facebook.react.bridge.ReactApplicationContext
import com.vellelia.iservice.callerid.domain.usecase.OverlayViewUseCase
import com.vellelia.iservice.callerid.exception.Error
import com.vellelia.iservice.callerid.ui.activity.RequestPermissionActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadows.ShadowSettings
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Caller ID through the React Native shell: its module in the host's package list, the call-state receiver, the permission screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CallerIdTest {
    private val keyText = "0123456789abcdef"
    private val ivText = "fedcba9876543210"
    private val shell = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = shell.application as MainApplication
    private val module = ShellModules.module(app, ReactApplicationContext(app), "iServiceCallerId") as CallerIdModule

    @Before
    fun initialize() {
        RecordingPromise().also { module.initialize(keyText, ivText, "iservice.example/", "links.example", it) }
    }

    private fun cipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        init(mode, SecretKeySpec(keyText.toByteArray(), "AES"), IvParameterSpec(ivText.toByteArray()))
    }

    private fun encryptNumber(number: String) =
        android.util.Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(number.toByteArray()), android.util.Base64.NO_WRAP)

    /** Writes an encrypted caller database as the server ships it: one callerIDMaster table of encrypted numbers. */
    private fun remoteDatabaseFile(vararg callers: Pair<String, String>): File {
        val plain = File(app.cacheDir, "plain.db").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(plain, null).use { db ->
            db.execSQL("CREATE TABLE callerIDMaster (callerNumber TEXT NOT NULL, callType TEXT NOT NULL, PRIMARY KEY(callerNumber))")
            for ((number, type) in callers) {
                db.execSQL("INSERT INTO callerIDMaster VALUES (?, ?)", arrayOf(encryptNumber(number), type))
            }
            db.version = 1
        }
        return File(app.cacheDir, "callers.db.enc").apply { writeBytes(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.readBytes())) }
    }

    private fun call(block: (RecordingPromise) -> Unit) = RecordingPromise().also(block).await()

    @Test
    fun blockListAddsFormatsRefusesDuplicatesAndRemoves() {
        assertEquals(true, call { module.addBlock("0812345678", it) }.value)
        val duplicate = call { module.addBlock("+66812345678", it) }
        assertEquals(Error.DuplicatePhoneNumber, duplicate.code)
        assertEquals(Error.InvalidPhoneNumberFormat, call { module.addBlock("08-1234", it) }.code)

        val list = JSONArray(call { module.getBlockList(it) }.value as String)
        println("iServiceCallerId.getBlockList -> $list")
        assertEquals(1, list.length())
        val entry = list.getJSONObject(0)
        assertEquals("0812345678", entry.getString("phoneNumber"))
        assertEquals("66812345678", entry.getString("formatPhoneNumber"))
        assertEquals(true, call { module.isBlock("66812345678", it) }.value)

        assertEquals(true, call { module.removeBlock(entry.getInt("id"), it) }.value)
        assertEquals("[]", call { module.getBlockList(it) }.value)
        assertEquals(false, call { module.isBlock("0812345678", it) }.value)
    }

    @Test
    fun databaseUpdateFromFileReplacesTheCallersThatLookupFinds() {
        val file = remoteDatabaseFile("66891112222" to "FRAUD", "66823334444" to "SALE")
        assertEquals(2, call { module.updateDatabaseFromFile(file.path, it) }.value)
        assertFalse(file.exists())

        val fraud = JSONObject(call { module.getCaller("089-111-2222".replace("-", ""), it) }.value as String)
        println("iServiceCallerId.getCaller -> $fraud")
        assertEquals("FRAUD", fraud.getString("type"))
        assertEquals("OTHER", JSONObject(call { module.getCaller("+69812345", it) }.value as String).getString("type"))
        val unknown = call { module.getCaller("0800000000", it) }
        assertTrue(unknown.error is androidx.room.EmptyResultSetException)

        val second = remoteDatabaseFile("66800000000" to "ADS")
        assertEquals(1, call { module.updateDatabaseFromFile(second.path, it) }.value)
        assertTrue(call { module.getCaller("0891112222", it) }.error is androidx.room.EmptyResultSetException)
    }

    @Test
    fun unreadableDatabaseUpdateKeepsTheCallersThatLookupFinds() {
        call { module.updateDatabaseFromFile(remoteDatabaseFile("66891112222" to "FRAUD").path, it) }
        // A file the update cannot read callers from: it holds no caller table.
        val plain = File(app.cacheDir, "other.db").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(plain, null).use { it.execSQL("CREATE TABLE other (x TEXT)"); it.version = 1 }
        val broken = File(app.cacheDir, "other.db.enc").apply { writeBytes(cipher(Cipher.ENCRYPT_MODE).doFinal(plain.readBytes())) }
        assertEquals(null, call { module.updateDatabaseFromFile(broken.path, it) }.value)
        assertEquals("FRAUD", JSONObject(call { module.getCaller("0891112222", it) }.value as String).getString("type"))
    }

    private fun overlays(): List<View> =
        shadowOf(app.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager).let { shadow ->
            (shadow as org.robolectric.shadows.ShadowWindowManagerImpl).views.filter { it.findViewById<View>(R.id.close_btn_body) != null }
        }

    @Test
    fun overlayHiddenBeforeItIsAttachedDoesNotShowLater() {
        val view = View(app).apply { id = R.id.close_btn_body }
        object : OverlayViewUseCase() {
            init { showOverlay(app, view, getOverlayParam()); hideOverlay(app) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlays().isEmpty())
    }

    private fun phoneState(state: String, number: String? = null) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
    }

    private fun waitFor(condition: () -> Boolean) {
        assertTrue(idleMainUntil(10_000, condition))
    }

    @Test
    fun ringingShowsTheCallerTypeAndIdleOffersReportAfterTheCall() {
        val file = remoteDatabaseFile("66891112222" to "FRAUD")
        call { module.updateDatabaseFromFile(file.path, it) }
        call { module.setBehaviorTypeTranslation("""{"FRAUD":"Fraud call"}""", it) }

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0891112222")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no overlay without the permissions", overlays().isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(true, call { module.isEnable(it) }.value)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0891112222")
        waitFor { overlays().size == 1 }
        val popup = overlays().single()
        assertEquals("Fraud call", popup.findViewById<TextView>(R.id.subText)!!.text.toString())
        println("caller popup -> ${popup.findViewById<TextView>(R.id.title)!!.text} ${popup.findViewById<TextView>(R.id.subText)!!.text}")

        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        waitFor { overlays().size == 1 && overlays().single() !== popup }
        val endCall = overlays().single()
        assertEquals("0891112222", endCall.findViewById<TextView>(R.id.phoneNumber)!!.text.toString())
        assertEquals(View.VISIBLE, endCall.findViewById<View>(R.id.reportButton)!!.visibility)
        assertEquals(View.GONE, endCall.findViewById<View>(R.id.blockButton)!!.visibility)

        // "Don't show this again" turns the end-call popup off for later calls.
        endCall.findViewById<View>(R.id.doNotShowPopupAgainCheckBox)!!.performClick()
        endCall.findViewById<View>(R.id.reportButton)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        val link = opened.data!!
        assertEquals("links.example", link.host)
        assertEquals("https://iservice.example/callerid/report?phoneNumber=0891112222", link.getQueryParameter("link"))
        assertTrue(overlays().isEmpty())

        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0891112222")
        waitFor { overlays().size == 1 }
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlays().isEmpty())
        // That call's number is not offered after a later outgoing call, with the popup back on.
        module.setEnableCallEndPopup(true, RecordingPromise())
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun reportLinkKeepsThePlusOfAnInternationalNumber() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+66891112222")
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        waitFor { overlays().any { it.findViewById<View>(R.id.reportButton) != null } }
        overlays().single { it.findViewById<View>(R.id.reportButton) != null }.findViewById<View>(R.id.reportButton)!!.performClick()
        val link = Uri.parse(shadowOf(app).nextStartedActivity.data!!.getQueryParameter("link"))
        assertEquals("+66891112222", link.getQueryParameter("phoneNumber"))
    }

    @Test
    fun callerPopupDoesNotOutliveACallThatEndsBeforeTheLookup() {
        val file = remoteDatabaseFile("66891112222" to "FRAUD")
        call { module.updateDatabaseFromFile(file.path, it) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        ShadowSettings.setCanDrawOverlays(true)
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "0891112222")
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        assertFalse(idleMainUntil(2_000) { overlays().any { it.findViewById<View>(R.id.subText) != null } })
        overlays().forEach { it.findViewById<View>(R.id.close_btn_body)!!.performClick() }
    }

    @Test
    fun requestPermissionAsksPhoneStateThenOverlayThenCallScreening() {
        call { module.requestPermission(it) }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(RequestPermissionActivity::class.java.name, intent.component!!.className)

        val denied = Robolectric.buildActivity(RequestPermissionActivity::class.java, intent).setup().get()
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(denied).lastRequestedPermission.requestedPermissions.single())
        denied.onRequestPermissionsResult(1, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(-1))
        assertTrue(denied.isFinishing)

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val activity = Robolectric.buildActivity(RequestPermissionActivity::class.java, intent).setup().get()
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.READ_PHONE_STATE), intArrayOf(0))
        val overlay = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.action)
        assertFalse(activity.isFinishing)

        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity).receiveResult(overlay.intent, Activity.RESULT_OK, null)
        val role = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.app.role.action.REQUEST_ROLE", role.intent.action)
        assertFalse(activity.isFinishing)
        shadowOf(activity).receiveResult(role.intent, Activity.RESULT_OK, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun screeningRejectsCallsFromBlockedNumbersOnly() {
        call { module.addBlock("0812345678", it) }
        val service = Robolectric.setupService(CallBlockScreeningService::class.java)
        fun screen(number: String): Boolean {
            service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null)).build())
            waitFor { shadowOf(service).lastRespondToCallInput.map { it.callDetails.handle.schemeSpecificPart == number }.orElse(false) }
            return shadowOf(service).lastRespondToCallInput.get().callResponse.disallowCall
        }
        assertTrue(screen("+66812345678"))
        assertFalse(screen("0899999999"))
    }
}
