/*
 * Adds each plugin listed here to a Flutter engine, in the order written.
 */
package io.flutter.plugins

import app.camera.encode.CameraEncoderPlugin
import camerax.pigeon.CameraXPlugin
import datadog.flutter.DatadogSdkPlugin
import app.res.DorbeTorPlugin
import io.flutter.embedding.engine.FlutterEngine
import app.resources.TdsHomeWidgetPlugin
import payment.TdsPaymentPlugin
import speech.SpeechRecognizerHandler
import th.dradatia.tds_trueid_plugin.TrueIdPlugin

/** Registers every Flutter plugin the app holds with the engine. */
object GeneratedPluginRegistrant {
    /**
     * JvmStatic lets Java host code call GeneratedPluginRegistrant.registerWith(engine) directly.
     */
    @JvmStatic
    fun registerWith(flutterEngine: FlutterEngine) {
        // Adding a plugin to this registry attaches it to the engine, which calls its
        // onAttachedToEngine.
        val plugins = flutterEngine.plugins
        plugins.add(CameraEncoderPlugin())
        plugins.add(CameraXPlugin())
        plugins.add(DatadogSdkPlugin())
        plugins.add(DorbeTorPlugin())
        plugins.add(TdsHomeWidgetPlugin())
        plugins.add(TdsPaymentPlugin())
        plugins.add(SpeechRecognizerHandler())
        plugins.add(TrueIdPlugin())
    }
}
