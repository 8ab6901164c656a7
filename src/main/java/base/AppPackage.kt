/*
 * Lists the app's own native modules for React Native. Each one is built with the
 * ReactApplicationContext, and no custom views are registered.
 */
package base

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.lorvivik.crypto.CryptoModule
import com.lorvivik.fbsdk.RNiServiceFacebookSDKModule
import com.lorvivik.fileaccess.ISFileAccessModule
import com.lorvivik.omise.OmiseSDKModule
import com.lorvivik.trueauth.TrueAuthModule
import com.vellelia.iservice.callerid.CallerIdModule

/**
 * The app's own native modules, registered with the React Native host of BaseApplication.
 */
class AppPackage : ReactPackage {

    /**
     * A new list of modules is made each time React Native asks, for example when its instance is
     * rebuilt. JavaScript reaches each module by the name that module reports.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(
        CryptoModule(reactContext),
        RNiServiceFacebookSDKModule(reactContext),
        ISFileAccessModule(reactContext),
        OmiseSDKModule(reactContext),
        CallerIdModule(reactContext),
        TrueAuthModule(reactContext)
    )

    /**
     * The list is empty because these modules offer functions only, with no native UI components.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
