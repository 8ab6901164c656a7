/*
 * Links the "tds_home_widget" Flutter method channel to native settings storage, token storage and
 * widget update workers. onAttachedToEngine must run first: it sets up LocalizationsManager and
 * ApiClients and creates the repositories and TokenManager. onMethodCall uses all of these through
 * lateinit fields, which throw if accessed unset. Every branch answers through result, and unknown
 * methods report not implemented.
 */
package app.resources

import android.content.Context
import app.billing.TokenManager
import app.usage.LocalizationStorage
import app.usage.LocalizationsManager
import app.usage.UsageRepository
import com.google.gson.Gson
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import network.ApiClients
import th.co.peltebex.tds_home_widget.worker.UsageUpdateWorker

class TdsHomeWidgetPlugin: FlutterPlugin, MethodCallHandler {
  /// The MethodChannel that will the communication between Flutter and native Android
  ///
  /// This local reference serves to register the plugin with the Flutter Engine and unregister it
  /// when the Flutter Engine is detached from the Activity
  lateinit var channel : MethodChannel

  lateinit var applicationContext: Context

  lateinit var tokenManager: TokenManager

  lateinit var sharedDataRepository: LocalizationStorage;
  lateinit var usageRepository: UsageRepository
  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "tds_home_widget")
    channel.setMethodCallHandler(this)
    applicationContext = flutterPluginBinding.applicationContext;
    LocalizationsManager.initialize(applicationContext)
    ApiClients.initialize(applicationContext)
    sharedDataRepository = LocalizationStorage(applicationContext)
    usageRepository = UsageRepository(applicationContext)

    // This is created after ApiClients.initialize because it takes ApiClients.tokenApiInstance.
    tokenManager = TokenManager(applicationContext, ApiClients.tokenApiInstance)
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Only the handler is removed. The repositories and token manager stay referenced.
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when(call.method) {
      "configure" -> {
        val baseUrls = call.argument<Map<String, String>>("baseUrls")
        val headers = call.argument<Map<String, String>>("headers")
        val localizations = call.argument<Map<String, String>>("localizations")
        // Headers and base URLs are written on every call, even when null. Localizations are saved
        // only when given; they are also pushed to LocalizationsManager and start a cached usage
        // refresh. loadSharedData runs after apply so it follows this edit.
        val edit = sharedDataRepository.startEdit()
        edit.putHeaders(headers)
            .putBaseUrls(baseUrls)
        if(localizations != null) {
          edit.putLocalizations(localizations)
          LocalizationsManager.updateLocalizations(localizations)

          // notify new localization
          UsageUpdateWorker.enqueueUpdate(
            applicationContext, useCache = true
          )
        }
        edit.apply();
        ApiClients.loadSharedData()
        result.success(true)
      }
      "setTokens" -> {
        val accessToken = call.argument<String>("accessToken")
        val refreshToken = call.argument<String>("refreshToken")
        // expireAt is compared with System.currentTimeMillis, so it is read as epoch milliseconds.
        // The time left becomes whole seconds, clamped at 0: for example, 90,500 ms left gives
        // "90".
        val expireAt = call.argument<Long>("expireAt")

        // A missing argument answers false and leaves stored tokens untouched.
        if (accessToken == null || refreshToken == null || expireAt == null) {
          result.success(false)
          return
        }

        // Calculate expires_in (seconds from now)
        val expiresIn = (expireAt - System.currentTimeMillis())
            .let { if (it > 0) (it / 1000) else 0 }

        // Call your existing native saveTokens
        val success = tokenManager.saveTokens(
          accessToken = accessToken,
          refreshToken = refreshToken,
          expiresIn = expiresIn.toString()
        )

        if(!success) {
          // After a failed save, the tokens are cleared.
          tokenManager.clearTokens()
        }

        result.success(success)
      }
      "clearTokens" -> {
        val success = tokenManager.clearTokens()
        result.success(success)
      }
      "getTokens" -> {
        // The profile goes to Dart as a JSON string. The answer is null when no profile is stored
        // or serialization fails.
        val profile = tokenManager.getStoredProfile()
        if (profile == null) {
          result.success(null)
        } else {
          val profileJson = try {
            Gson().toJson(profile)
          } catch (e: Exception) {
            null
          }

          result.success(profileJson)
        }
      }
      "refreshUsageData" -> {
        val data = call.argument<String>("data")
        try {
          // A null data is passed to putResponse as is, and the worker uses its cache only when
          // data is present. Any exception still answers null, so the Dart side never sees an
          // error.
          usageRepository.edit()
              .putResponse(data)
              .apply()


          // notify new usage data
          UsageUpdateWorker.enqueueUpdate(
            applicationContext, useCache = data != null
          )
          result.success(null)
        } catch (e: Exception) {
          result.success(null)
        }

      }
      else -> {
        result.notImplemented()
      }
    }
  }
}
