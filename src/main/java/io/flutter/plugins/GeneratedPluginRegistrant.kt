package io.flutter.plugins

import app.camera.encode.CameraEncoderPlugin
import io.flutter.embedding.engine.FlutterEngine
import app.resources.TdsHomeWidgetPlugin

/** Registers every Flutter plugin the app holds with the engine. */
object GeneratedPluginRegistrant {
    @JvmStatic
    fun registerWith(flutterEngine: FlutterEngine) {
        val plugins = flutterEngine.plugins
        plugins.add(CameraEncoderPlugin())
        plugins.add(TdsHomeWidgetPlugin())
    }
}
