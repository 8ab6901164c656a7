// Written plugin class of the speech_to_text Flutter plugin: the host class that the first-commit
// speech helpers here call back into, over Android's SpeechRecognizer.
package speech

import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Serves the `speech_to_text` channel: `initialize` (flags, headset lookup, whether recognition is
 * available), `listen` (builds the recognizer intent and starts a recognizer), `stop`, `cancel` and
 * `locales` (the languages recognized on the device). Results and errors of a listen go back to
 * Dart as `textRecognition` and `notifyError` calls on the same channel.
 */
class SpeechRecognizerHandler : FlutterPlugin, MethodChannel.MethodCallHandler, RecognitionListener {
    var context: Context? = null
    var speechRecognizer: SpeechRecognizer? = null
    var recognizerIntent: Intent? = null
    var intentLookup = false
    private var debugLogging = false
    private var headset: BluetoothHeadset? = null
    private var channel: MethodChannel? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, "speech_to_text").also { it.setMethodCallHandler(this) }
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel?.setMethodCallHandler(null)
        channel = null
        speechRecognizer?.destroy()
        speechRecognizer = null
        context = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val channelResult = MainThreadResult(result)
        val context = context
        if (context == null) {
            channelResult.error("noContext", "The plugin is not attached", null)
            return
        }
        when (call.method) {
            "initialize" -> {
                debugLogging = call.argument<Boolean>("debugLogging") ?: false
                intentLookup = call.argument<Boolean>("intentLookup") ?: false
                context.getSystemService(BluetoothManager::class.java)?.adapter
                    ?.getProfileProxy(context, HeadsetServiceListener(this), BluetoothProfile.HEADSET)
                channelResult.success(SpeechRecognizer.isRecognitionAvailable(context))
            }

            "listen" -> {
                val modeIndex = call.argument<Int>("listenMode") ?: 0
                val mode = RecognizerMode.values().getOrElse(modeIndex) { RecognizerMode.dictation }
                val onDevice = call.argument<Boolean>("onDevice") ?: false
                mainHandler.post(
                    RecognizerIntentBuilder(
                        this,
                        mode,
                        call.argument<Boolean>("partialResults") ?: true,
                        call.argument<String>("localeId") ?: Locale.getDefault().toLanguageTag(),
                        onDevice,
                    )
                )
                mainHandler.post {
                    val recognizer = speechRecognizer ?: createRecognizer(context, onDevice)
                    recognizer.startListening(recognizerIntent)
                    channelResult.success(true)
                }
            }

            "stop" -> {
                speechRecognizer?.stopListening()
                channelResult.success(speechRecognizer != null)
            }

            "cancel" -> {
                speechRecognizer?.cancel()
                channelResult.success(speechRecognizer != null)
            }

            "locales" -> {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    channelResult.success(emptyList<String>())
                    return
                }
                val recognizerRef = Ref.ObjectRef<SpeechRecognizer>()
                recognizerRef.element = SpeechRecognizer.createSpeechRecognizer(context)
                recognizerRef.element.checkRecognitionSupport(
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                    context.mainExecutor,
                    RecognitionSupportListener(channelResult, this, recognizerRef),
                )
            }

            else -> channelResult.notImplemented()
        }
    }

    /**
     * With intent lookup on, binds to the first RecognitionService the package manager lists; with
     * on-device asked for and available (API 31+), the on-device recognizer; else the default one.
     */
    private fun createRecognizer(context: Context, onDevice: Boolean): SpeechRecognizer {
        val recognizer = if (intentLookup) {
            val service = context.packageManager
                .queryIntentServices(Intent("android.speech.RecognitionService"), 0)
                .firstOrNull()?.serviceInfo
            debugLog("RecognitionService: ${service?.packageName}")
            SpeechRecognizer.createSpeechRecognizer(context, service?.let { ComponentName(it.packageName, it.name) })
        } else if (onDevice && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            SpeechRecognizer.isOnDeviceRecognitionAvailable(context)
        ) {
            SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
        } else {
            SpeechRecognizer.createSpeechRecognizer(context)
        }
        recognizer.setRecognitionListener(this)
        speechRecognizer = recognizer
        return recognizer
    }

    fun setHeadset(headset: BluetoothHeadset?) {
        this.headset = headset
    }

    fun describeHeadset(): String = headset?.toString() ?: "none"

    fun contextOf(): Context? = context

    fun log(message: String) {
        if (debugLogging) {
            Log.d("SpeechToTextPlugin", message)
        }
    }

    fun debugLog(message: String) = log(message)

    override fun onResults(results: Bundle?) {
        channel?.invokeMethod("textRecognition", results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) ?: emptyList<String>(), null)
    }

    override fun onError(error: Int) {
        log("onError $error")
        channel?.invokeMethod("notifyError", error, null)
    }

    override fun onPartialResults(partialResults: Bundle?) {
        log("partial results")
    }

    override fun onReadyForSpeech(params: Bundle?) = log("ready for speech")

    override fun onBeginningOfSpeech() = log("speech began")

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() = log("speech ended")

    override fun onEvent(eventType: Int, params: Bundle?) {}
}
