/*
 * Mirrors native LiveData objects in Dart. createInstance announces a new instance over the
 * pigeon_newInstance channel with its identifier and encoded form. setUp attaches a
 * LiveDataHandler to each of the observe, removeObservers and getValue channels, so Dart can reach
 * the abstract methods a subclass implements. Both directions share the registrar's codec,
 * messenger and instance manager, and calling setUp with a null api clears all three handlers.
 */
package camerax.pigeon

import androidx.lifecycle.Observer
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/** Proxy API for LiveData instances shared with Dart. */
abstract class LiveDataApi(open val registrar: PigeonRegistrar) {
  abstract fun observe(instance: Instance, observer: Observer<*>)
  abstract fun removeObservers(instance: Instance)
  abstract fun getValue(instance: Instance): Any?
  abstract fun encodeInstance(instance: Instance): LiveDataType

  /** Add to instance manager. */
  fun createInstance(instanceArg: Instance, callback: ((Result<Unit>) -> Unit)) {
    // This check comes first, so while calls to Dart are ignored no identifier is taken and
    // nothing is sent; the callback still runs, with a failure.
    if (registrar.ignoreCallsToDart) {
      callback(
        Result.failure(
          PigeonError(
            "ignore-calls-error", "Calls to Dart are being ignored.", "")))
      return
    }
    // An instance the manager already holds is reported as success without being sent again.
    if (registrar.instanceManager.containsInstance(instanceArg)) {
      callback(Result.success(Unit))
      return
    }
    val instanceIdentifier = registrar.instanceManager.getIdentifier(instanceArg!!)
    val encodedInstanceArg = encodeInstance(instanceArg)
    val channelName = "dev.flutter.pigeon.camera_android_camerax.LiveData.pigeon_newInstance"
    val channel =
      BasicMessageChannel<Any?>(
        registrar.messenger,
        channelName,
        registrar.codec)
    // The callback runs once, from the reply. A non-list reply, such as null, is a connection
    // error, and a one-element list goes through PigeonUtils.getResultError to decide between
    // failure and success.
    channel.send(listOf(instanceIdentifier, encodedInstanceArg)) {
      if (it is List<*>) {
        if (it.size > 1) {
          callback(Result.failure(
            PigeonUtils.createConnectionError(channelName)))
        } else if (it.isNullOrEmpty()) {
          callback(Result.failure(
            PigeonUtils.createConnectionError(channelName)))
        } else {
          val exception = PigeonUtils.getResultError(it)
          if (exception != null) {
            callback(Result.failure(exception))
          } else
          {
            callback(Result.success(Unit)!!)
          }
        }
      } else {
        callback(Result.failure(PigeonUtils.createConnectionError(channelName)))
      } 
    }
  }
  companion object {
    @Suppress("UNCHECKED_CAST")
    fun setUp(
      binaryMessenger: BinaryMessenger,
      api: LiveDataApi?
    ) {
      // Without an api a fresh PigeonCodec is built, which is only used while clearing the
      // handlers.
      val codec = api?.registrar?.codec ?: PigeonCodec() 
      run {
        val channel =
          BasicMessageChannel<Any?>(
            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.observe", codec)
        if (api != null) {
          // Each channel gets its own LiveDataHandler operation index, 0, 1 or 2, which selects
          // the call the handler makes on api.
          channel.setMessageHandler(LiveDataHandler(api, 0))
        } else {
          channel.setMessageHandler(null)
        } 
      }
      run {
        val channel =
          BasicMessageChannel<Any?>(
            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.removeObservers", codec)
        if (api != null) {
          channel.setMessageHandler(LiveDataHandler(api, 1))
        } else {
          channel.setMessageHandler(null)
        } 
      }
      run {
        val channel =
          BasicMessageChannel<Any?>(
            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.LiveData.getValue", codec)
        if (api != null) {
          channel.setMessageHandler(LiveDataHandler(api, 2))
        } else {
          channel.setMessageHandler(null)
        } 
      }
    }
  }
}
