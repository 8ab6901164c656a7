package speech

import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionSupport
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import base.Reply
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import th.co.peltebex.app.MainActivity

/** Plays the Dart side of the speech channel of the started program. */
@RunWith(RobolectricTestRunner::class)
class SpeechRecognizerHandlerTest {
    private fun startedChannel(): MethodChannel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return MethodChannel(activity.flutterEngine!!.dartExecutor, "speech_to_text")
    }

    /** Answers are posted to the main thread, so they arrive once it has run. */
    private fun MethodChannel.call(method: String, arguments: Any?): Any? {
        val reply = Reply()
        invokeMethod(method, arguments, reply)
        shadowOf(Looper.getMainLooper()).idle()
        return reply.value
    }

    @Test
    fun listenBuildsTheRecognizerIntent() {
        val channel = startedChannel()
        assertEquals(true, channel.call("listen", mapOf("localeId" to "th-TH", "partialResults" to false, "onDevice" to true, "listenMode" to 1)))
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val intent = shadowOf(recognizer).lastRecognizerIntent
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH, intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))
        assertEquals("th-TH", intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertTrue(intent.getBooleanExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, false))
        assertFalse(intent.getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true))
        assertEquals(10, intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0))
        assertEquals("th.co.peltebex.app", intent.getStringExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE))

        // The device's own language is left for the recognizer to pick; offline is only ever asked for.
        assertEquals(true, channel.call("listen", mapOf("localeId" to java.util.Locale.getDefault().toLanguageTag(), "listenMode" to 0)))
        val second = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, second.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL))
        assertFalse(second.hasExtra(RecognizerIntent.EXTRA_LANGUAGE))
        assertFalse(second.hasExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE))
        assertTrue(second.getBooleanExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, false))

        // What the recognizer heard, or its error, goes back to Dart as a call on the channel.
        val heard = mutableListOf<Pair<String, Any?>>()
        channel.setMethodCallHandler { call, _ -> heard.add(call.method to call.arguments) }
        val listening = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        listening.triggerOnResults(Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("sawasdee")) })
        listening.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals(listOf("textRecognition" to listOf("sawasdee"), "notifyError" to SpeechRecognizer.ERROR_NO_MATCH), heard)
    }

    @Test
    fun localesNameTheOnDeviceLanguagesAndReleaseTheRecognizer() {
        val channel = startedChannel()
        val reply = Reply()
        channel.invokeMethod("locales", null, reply)
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        shadowOf(recognizer).triggerSupportResult(
            RecognitionSupport.Builder().setSupportedOnDeviceLanguages(listOf("th-TH", "en-US")).build()
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("th-TH", "en-US"), (reply.value as List<*>).map { (it as String).substringBefore(":") })
        assertTrue(shadowOf(recognizer).isDestroyed)

        // An error is only logged: Dart gets no answer, and the recognizer is still released.
        val unanswered = Reply()
        channel.invokeMethod("locales", null, unanswered)
        val failing = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        shadowOf(failing).triggerSupportError(SpeechRecognizer.ERROR_CLIENT)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("no reply", unanswered.value)
        assertTrue(shadowOf(failing).isDestroyed)
        assertEquals("notImplemented", channel.call("record", null))
    }
}
