package com.alrovio.mobile.android.trueiservice

import android.util.Base64
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.facebook.appevents.AppEventQueue
import com.lorvivik.fbsdk.RNiServiceFacebookSDKModule
import com.lorvivik.fileaccess.ISFileAccessModule
import org.robolectric.Robolectric
import th.co.peltebex.app.R
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import base.RecordingPromise
import base.ShellModules
import base.idleMainUntil
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReactApplicationContext
import com.lorvivik.crypto.CryptoModule
import com.lorvivik.omise.OmiseSDKModule
import auth.manager.AuthManager
import com.lorvivik.trueauth.TrueAuthModule
import com.weldalia.authentication.presentation.login.AuthWebViewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Starts the React Native shell (its application and activity) and calls its native modules as JavaScript does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ReactShellTest {
    /** The shell's start: its React activity, in its React Native application. */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val app = activity.application as MainApplication
    private val context = ReactApplicationContext(app).apply { onHostResume(activity) }

    private fun module(name: String) = ShellModules.module(app, context, name)

    private fun encrypt(text: String, key: String): String {
        val iv = ByteArray(16) { it.toByte() }
        val aesKey = MessageDigest.getInstance("SHA-256").digest(key.toByteArray()).copyOf(key.length)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.DEFAULT)
    }

    @Test
    fun cryptoDecryptsWithTheKeyLengthOfTheDigest() {
        val crypto = module("RNiServiceCrypto") as CryptoModule
        val short = RecordingPromise().also { crypto.decrypt(encrypt("สวัสดี hello", "0123456789abcdef"), "0123456789abcdef", it) }
        assertEquals("สวัสดี hello", short.value)
        val long = "0123456789abcdef0123456789abcdef"
        assertEquals("hello", RecordingPromise().also { crypto.decrypt(encrypt("hello", long), long, it) }.value)
    }

    @Test
    fun cryptoRejectsTextItCannotDecrypt() {
        val crypto = module("RNiServiceCrypto") as CryptoModule
        val wrongKey = RecordingPromise().also { crypto.decrypt(encrypt("hello", "0123456789abcdef"), "secret", it) }
        assertTrue(wrongKey.settled && wrongKey.error != null)
    }

    private fun card(vararg pairs: Pair<String, Any>) = JavaOnlyMap().apply {
        for ((key, value) in pairs) when (value) {
            is Int -> putInt(key, value)
            else -> putString(key, value as String)
        }
    }

    @Test
    fun omiseGetTokenAnswersTheTokenOfAValidCard() {
        val omise = module("RNiServiceOmise") as OmiseSDKModule
        omise.initialize()
        val promise = RecordingPromise()
        omise.getToken(card("name" to "JOHN DOE", "number" to "4242424242424242", "expiration_month" to 12,
            "expiration_year" to 2099, "security_code" to "123", "city" to "Bangkok"), promise)
        val json = promise.await().value as String
        println("RNiServiceOmise.getToken -> $json")
        assertTrue(json, Regex("""\{"body":\{"id":"tokn_\w+","card":\{"id":"card_\w+","fingerprint":"[^"]+"}}}""").matches(json))
    }

    @Test
    fun omiseGetTokenRejectsMissingFieldsAndRefusedCards() {
        val omise = module("RNiServiceOmise") as OmiseSDKModule
        omise.initialize()
        val missing = RecordingPromise()
        omise.getToken(card("name" to "JOHN DOE", "expiration_month" to 12, "expiration_year" to 2099, "security_code" to "123"), missing)
        assertEquals(OmiseSDKModule.RN_ERROR_CODE, missing.code)
        assertEquals(OmiseSDKModule.RN_ERROR_MSG_MISSING_PARAMS, missing.message)
        val refused = RecordingPromise()
        omise.getToken(card("name" to "JOHN DOE", "number" to "4242424242424241", "expiration_month" to 12,
            "expiration_year" to 2099, "security_code" to "123"), refused)
        refused.await()
        assertEquals(OmiseSDKModule.SDK_ERROR_CODE, refused.code)
        assertEquals(OmiseSDKModule.SDK_ERROR_MSG_GET_TOKEN, refused.message)
    }

    @Test
    fun facebookLogEventReachesTheAppEventsQueue() {
        val facebook = module("RNiServiceFacebookSDK") as RNiServiceFacebookSDKModule
        facebook.logEvent("fb_mobile_purchase", 12.5, JavaOnlyMap.of("fb_currency", "THB"))
        assertTrue(idleMainUntil(10_000) { AppEventQueue.getKeySet().any { it.applicationId == app.getString(R.string.facebook_app_id) } })
    }

    /** The device's media store: records each inserted row. */
    class MediaStoreProvider : ContentProvider() {
        val rows = mutableListOf<Pair<Uri, ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows.add(uri to ContentValues(values))
            return Uri.withAppendedPath(uri, rows.size.toString())
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun fileAccessCopiesIntoTheMediaStoreFolderOfEachTarget() {
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val documents = ByteArrayOutputStream()
        val gallery = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "1"), documents)
        shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "2"), gallery)
        val source = File(app.cacheDir, "receipt.pdf").apply { writeText("receipt 42") }
        val fileAccess = module("ISFileAccess") as ISFileAccessModule

        assertTrue(RecordingPromise().also { fileAccess.saveToDocument("file://" + source.path, "r.pdf", it) }.let { it.settled && it.error == null })
        assertTrue(RecordingPromise().also { fileAccess.saveToGallery(source.path, "r.jpg", it) }.let { it.settled && it.error == null })
        assertEquals("receipt 42", documents.toString())
        assertEquals("receipt 42", gallery.toString())
        val label = app.packageManager.getApplicationLabel(app.applicationInfo)
        assertEquals(Environment.DIRECTORY_DOCUMENTS + "/" + label, media.rows[0].second.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("r.jpg", media.rows[1].second.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.rows[1].first)

        val missing = RecordingPromise().also { fileAccess.saveToDocument(File(app.cacheDir, "none").path, "x", it) }
        assertTrue(missing.error is java.io.FileNotFoundException)
    }

    /** The React context as JavaScript runs it, keeping the device events the modules emit. */
    class EventContext(app: MainApplication) : ReactApplicationContext(app) {
        val events = mutableListOf<Pair<String, Any?>>()
        override fun hasActiveReactInstance() = true
        override fun emitDeviceEvent(eventName: String, data: Any?) { events.add(eventName to data) }
    }

    @Test
    fun trueAuthLoginOpensTheLoginScreenAndAnswersFromTheSdkCallbacks() {
        val events = EventContext(app).apply { onHostResume(activity) }
        val auth = ShellModules.module(app, events, "TrueAuth") as TrueAuthModule
        val cancelled = RecordingPromise().also { auth.login("th", it) }
        assertEquals(AuthWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(cancelled.settled)
        activity.onLoginCancel()
        assertEquals("AUTH_CANCELLED", cancelled.code)
        val failed = RecordingPromise().also { auth.login("en", it) }
        activity.onLoginError("State parameter does not match.")
        assertEquals("AUTH_FAILED" to "State parameter does not match.", failed.code to failed.message)

        val loggedIn = RecordingPromise().also { auth.login("en", it) }
        activity.onLoginSuccess()
        assertTrue(loggedIn.settled)
        assertEquals(null, loggedIn.value)
        assertEquals("onAccessTokenReceived" to """{"accessToken":null,"eventFrom":"onLoginSuccess"}""", events.events.single())
        // A login nobody asked for (single sign-on from elsewhere) goes out as an event.
        activity.onLoginSuccess()
        assertEquals(listOf("onSSOLoginEventReceived" to null, events.events[0]), events.events.drop(1))
    }

    @Test
    fun trueAuthAnswersAtOnceWhenLoggedOut() {
        val events = EventContext(app).apply { onHostResume(activity) }
        val auth = ShellModules.module(app, events, "TrueAuth") as TrueAuthModule
        assertEquals(true, RecordingPromise().also { auth.checkNetwork(it) }.value)
        assertTrue(RecordingPromise().also { auth.logout(it) }.let { it.settled && it.value == null && it.code == null })
        assertTrue(RecordingPromise().also { auth.verifyThaiID("en", it) }.let { it.settled && it.value == null && it.code == null })
        assertEquals("en", AuthManager.getConfigTextTwo())
        val verify = RecordingPromise().also { auth.verifyLogin(it) }
        assertEquals("CHECK_EXISTING_LOGIN_FAILED", verify.code)
        assertEquals("Please login before using function.", verify.message)

        val pending = RecordingPromise().also { auth.register("th", it) }
        // The page opens in the language given.
        assertEquals("th", AuthManager.getConfigTextTwo())
        assertEquals("A", AuthManager.getConfigText())
        activity.onRevoke()
        assertEquals("REVOKE_ALREADY", pending.code)
        assertEquals("onSSOLogoutEventReceived" to "LOGOUT_SUCCESS", events.events.single())

        assertTrue(RecordingPromise().also { auth.getRefreshToken(it) }.let { it.settled && it.value == null })
        assertTrue(activity.isFinishing)
    }
}
