/*
 * Forwards React Native analytics calls, under the name RNiServiceFacebookSDK, to one Facebook
 * AppEventsLogger that is created when the module is constructed and reused for every logEvent.
 */
package com.lorvivik.fbsdk

import com.facebook.appevents.AppEventsLogger
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

class RNiServiceFacebookSDKModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

  private val mAppEventLogger: AppEventsLogger

  override fun getName(): String {
    return "RNiServiceFacebookSDK"
  }

  /**
   * The logger is assigned here rather than at its declaration because it needs the constructor's
   * context.
   */
  init {
    mAppEventLogger = AppEventsLogger.newLogger(reactContext)
    enableDebug()
  }

  @ReactMethod
  fun logEvent(eventName: String, valueToSum: Double, parameters: ReadableMap?) {
      mAppEventLogger.logEvent(eventName, valueToSum, Arguments.toBundle(parameters))
  }

  private fun enableDebug() {
  }
}
