package base

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage

/**
 * The React Native application of the bundled shell: its host lists the packages whose native
 * modules JavaScript can call, React Native's own and the app's (AppPackage). React Native loads
 * its native libraries itself when the host first builds its instance.
 */
open class BaseApplication : Application(), ReactApplication {

    private val mReactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        override fun getUseDeveloperSupport(): Boolean = false

        override fun getPackages(): List<ReactPackage> = listOf(MainReactPackage(), AppPackage())

        override fun getJSMainModuleName(): String = "index"
    }

    override val reactNativeHost: ReactNativeHost
        get() = mReactNativeHost

    override fun onCreate() {
        super.onCreate()
        // The Facebook SDK (its app id is in the manifest) must be up before the app-events module is made.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
    }
}
