// Stand-in for the Flutter embedding, which no registry serves: the interface of plugins told when an activity attaches to or detaches from the engine.
package io.flutter.embedding.engine.plugins.activity;

/** Implemented by plugins that need the host activity. */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
