/*
 * Exposes native MeteringPoint objects to Dart. createInstance sends the identifier of an instance
 * the manager does not yet hold over pigeon_newInstance. setUp binds the getSize channel so that
 * Dart can query a point's size through the subclass's getSize.
 */
package camerax.pigeon

import androidx.camera.core.MeteringPoint
import common.ExceptionDetails
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/** Proxy API for [MeteringPoint] instances shared with Dart. */
abstract class MeteringPointApi(open val registrar: PigeonRegistrar) {
  abstract fun getSize(instance: MeteringPoint): Double

  /** Add to instance manager. */
  fun createInstance(instanceArg: MeteringPoint, callback: ((Result<Unit>) -> Unit)) {
    // The ignore check runs before any instance manager lookup, so the callback fails without
    // touching the manager.
    if (registrar.ignoreCallsToDart) {
      callback(
        Result.failure(
          PigeonError(
            "ignore-calls-error", "Calls to Dart are being ignored.", "")))
      return
    }
    if (registrar.instanceManager.containsInstance(instanceArg)) {
      callback(Result.success(Unit))
      return
    }
    val instanceIdentifier = registrar.instanceManager.getIdentifier(instanceArg!!)
    val channelName = "dev.flutter.pigeon.camera_android_camerax.MeteringPoint.pigeon_newInstance"
    val channel =
      BasicMessageChannel<Any?>(
        registrar.messenger,
        channelName,
        registrar.codec)
    // Only the identifier is sent. A non-list reply is a connection error, and a one-element list
    // is checked with PigeonUtils.getResultError.
    channel.send(listOf(instanceIdentifier)) {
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
      api: MeteringPointApi?
    ) {
      val codec = api?.registrar?.codec ?: PigeonCodec() 
      run {
        val channel =
          BasicMessageChannel<Any?>(
            binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.MeteringPoint.getSize", codec)
        if (api != null) {
          // Replies [size] on success. Any Throwable from getSize is turned into the list from
          // ExceptionDetails.describeException, and that list is replied instead. The casts of
          // message and args[0] run before the try, so their failures are not caught here.
          channel.setMessageHandler { message, reply -> 
            val args = message as List<Any?>
            val pigeonAnonArg = args[0] as MeteringPoint
            val wrapped: List<Any?> = try {
              listOf(api.getSize(pigeonAnonArg))
            } catch (exception: Throwable) {
              ExceptionDetails.describeException(exception)
            }
            reply.reply(wrapped)
          }
        } else {
          // A null api removes the handler from this channel.
          channel.setMessageHandler(null)
        } 
      }
    }
  }
}
