package base

import com.facebook.react.BaseReactPackage
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableMap

/**
 * Test helper: finds a native module the way React Native's bridge does, through the host's package
 * list, and records what a module answers to JavaScript on a promise.
 */
object ShellModules {
    fun packages(application: ReactApplication): List<ReactPackage> {
        val method = ReactNativeHost::class.java.getDeclaredMethod("getPackages")
        method.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return method.invoke(application.reactNativeHost) as List<ReactPackage>
    }

    @OptIn(com.facebook.react.common.annotations.UnstableReactNativeAPI::class)
    fun module(application: ReactApplication, context: ReactApplicationContext, name: String): NativeModule =
        packages(application).firstNotNullOf { reactPackage ->
            if (reactPackage is BaseReactPackage) reactPackage.getModule(name, context)
            else reactPackage.createNativeModules(context).firstOrNull { it.name == name }
        }
}

class RecordingPromise : Promise {
    @Volatile var settled = false
    var value: Any? = null
    var code: String? = null
    var message: String? = null
    var error: Throwable? = null

    /** Waits for the answer, running the main looper meanwhile (the modules answer from worker threads). */
    fun await(): RecordingPromise {
        check(idleMainUntil(10_000) { settled }) { "promise not settled" }
        return this
    }

    override fun resolve(value: Any?) { this.value = value; settled = true }
    private fun fail(code: String?, message: String?, error: Throwable?) {
        this.code = code; this.message = message ?: error?.message; this.error = error; settled = true
    }
    override fun reject(code: String, message: String?) = fail(code, message, null)
    override fun reject(code: String, throwable: Throwable?) = fail(code, null, throwable)
    override fun reject(code: String, message: String?, throwable: Throwable?) = fail(code, message, throwable)
    override fun reject(throwable: Throwable) = fail(null, null, throwable)
    override fun reject(throwable: Throwable, userInfo: WritableMap) = fail(null, null, throwable)
    override fun reject(code: String, userInfo: WritableMap) = fail(code, null, null)
    override fun reject(code: String, throwable: Throwable?, userInfo: WritableMap?) = fail(code, null, throwable)
    override fun reject(code: String, message: String?, userInfo: WritableMap) = fail(code, message, null)
    override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) = fail(code, message, throwable)
    override fun reject(message: String) = fail(null, message, null)
}
