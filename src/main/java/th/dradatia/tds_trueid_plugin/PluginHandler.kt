package th.dradatia.tds_trueid_plugin

import io.flutter.plugin.common.MethodChannel

/** A plugin whose callers wait, keyed by channel method, for a screen's result. */
interface PluginHandler {
    val pendingResults: HashMap<String, MethodChannel.Result>
}
