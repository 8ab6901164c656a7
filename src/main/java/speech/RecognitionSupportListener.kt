package speech

import android.speech.RecognitionSupport
import android.speech.RecognitionSupportCallback
import android.speech.SpeechRecognizer

import kotlin.jvm.internal.Ref

internal class RecognitionSupportListener(
    private val channelResult: MainThreadResult,
    private val helper: SpeechRecognizerHandler,
    private val recognizerRef: Ref.ObjectRef<SpeechRecognizer>
) : RecognitionSupportCallback {

    override fun onError(errorCode: Int) {
        helper.apply {
            // The error is only logged and nothing is sent to channelResult. The recognizer is
            // still destroyed.
            log("error from checkRecognitionSupport: $errorCode")
            recognizerRef.element?.destroy()
        }
    }

    override fun onSupportResult(recognitionSupport: RecognitionSupport) {
        OnDeviceLanguageChecker(channelResult, helper.contextOf()).check(recognitionSupport.supportedOnDeviceLanguages);
        // The recognizer is destroyed only after the language check has been started.
        recognizerRef.element?.destroy()
    }
}
