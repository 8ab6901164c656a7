// Stand-in for the Flutter embedding, which no registry serves: the engine, holding the messenger and the plugin registry (no Dart runtime).
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

/** Plugins added through getPlugins() talk over getDartExecutor(). */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final PluginRegistry plugins;

    public FlutterEngine(Context context) {
        Context applicationContext = context.getApplicationContext();
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(
                applicationContext != null ? applicationContext : context, dartExecutor));
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return plugins;
    }

    /** Detaches the activity and every plugin. */
    public void destroy() {
        plugins.removeAll();
    }
}
