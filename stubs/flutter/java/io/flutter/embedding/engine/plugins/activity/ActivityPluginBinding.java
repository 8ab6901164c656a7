// Stand-in for the Flutter embedding, which no registry serves: what an ActivityAware plugin gets, the host activity.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

/** The host activity as seen by an ActivityAware plugin. */
public interface ActivityPluginBinding {
    Activity getActivity();
}
