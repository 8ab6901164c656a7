package speech

import android.content.Intent
import android.speech.RecognizerIntent

import java.util.Locale

/**
 * Builds the speech recognition intent and stores it in the helper's recognizerIntent.
 */
class RecognizerIntentBuilder(
    private val helper: SpeechRecognizerHandler,
    private val mode: RecognizerMode,
    private val partialResults: Boolean,
    private val languageTag: String,
    private val preferOffline: Boolean,
) : Runnable {

    override fun run() {
        val recognitionIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        with(helper) {
            log("In RecognizerIntent apply")
            if (mode == RecognizerMode.search) {
                recognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
            } else {
                recognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            }
            log("put model")
            // With no context the calling package extra is left out.
            context?.let {
                recognitionIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, it.applicationInfo.packageName)
            }
            log("put package")
            recognitionIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, partialResults)
            log("put partial")
            // Only set the language when it differs from the device default
            val defaultTag = Locale.getDefault().toLanguageTag()
            // This is an exact string comparison. A tag equal to the default locale's tag leaves
            // EXTRA_LANGUAGE unset, and the recognizer picks its own language.
            if (languageTag != defaultTag) {
                recognitionIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag)
                log("put languageTag")
            }
            if (preferOffline) {
                // The offline extra is added only when true and is otherwise absent.
                recognitionIntent.putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, preferOffline)
            }
            // At most 10 alternatives are requested.
            recognitionIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 10)
            recognizerIntent = recognitionIntent
        }
    }
}
