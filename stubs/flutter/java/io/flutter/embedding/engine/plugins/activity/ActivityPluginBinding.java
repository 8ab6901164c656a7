// Stand-in for the Flutter embedding, which no registry serves: what an ActivityAware plugin gets, the activity and its permission results.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import io.flutter.plugin.common.PluginRegistry;

/** The host activity as seen by an ActivityAware plugin. */
public interface ActivityPluginBinding {
    Activity getActivity();

    /** The listener gets every onRequestPermissionsResult of the activity while it stays attached. */
    void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);
}
