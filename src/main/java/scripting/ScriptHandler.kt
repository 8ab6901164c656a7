package scripting

/**
 * A JavaScript handler class that the host app may name in its manifest meta-data
 * (com.weldalia.trueidsdk.JavaScriptHandler).
 */
interface ScriptHandler
