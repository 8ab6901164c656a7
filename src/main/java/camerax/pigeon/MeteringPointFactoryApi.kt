/*
 * Declares the two point-making operations that a factory shared with Dart supports, and binds
 * each one to its own pigeon channel. setUp installs handlers that call into the api, or clears
 * them when no api is given.
 */
package camerax.pigeon

import androidx.camera.core.MeteringPoint
import androidx.camera.core.MeteringPointFactory
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger

/** Proxy API for [MeteringPointFactory] instances shared with Dart. */
abstract class MeteringPointFactoryApi(open val registrar: PigeonRegistrar) {
  abstract fun createPoint(instance: MeteringPointFactory, x: Double, y: Double): MeteringPoint

  abstract fun createPointWithSize(instance: MeteringPointFactory, x: Double, y: Double, size: Double): MeteringPoint

  companion object {
    fun setUp(binaryMessenger: BinaryMessenger, api: MeteringPointFactoryApi?) {
      // Without an api the plain codec is enough, because the handlers are cleared anyway.
      val codec = api?.registrar?.codec ?: PigeonCodec()
      // A name's index in this list is the operation number the handler gets: createPoint is 0 and
      // createPointWithSize is 1. Reordering the list would swap which method each channel runs.
      listOf("createPoint", "createPointWithSize").forEachIndexed { operation, method ->
        val channel = BasicMessageChannel<Any?>(
          binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.MeteringPointFactory.$method", codec)
        channel.setMessageHandler(if (api != null) MeteringPointHandler(api, operation) else null)
      }
    }
  }
}
