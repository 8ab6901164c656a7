// Stand-in for the Flutter embedding, which no registry serves: only the permission-result listener type ActivityPluginBinding takes.
package io.flutter.plugin.common;

/** Holds the listener types activities forward their results to. */
public interface PluginRegistry {
    /** Gets the activity's permission results; returns true when it handled the request code. */
    interface RequestPermissionsResultListener {
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}
