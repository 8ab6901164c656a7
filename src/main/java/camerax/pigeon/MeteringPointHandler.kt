/*
 * Sends a MeteringPointFactory message to createPoint when operation is 0 and to
 * createPointWithSize for any other value, replying with a one-element list or the exception
 * description.
 */
package camerax.pigeon

import androidx.camera.core.MeteringPointFactory
import common.ExceptionDetails
import io.flutter.plugin.common.BasicMessageChannel

/** Handles point creation messages for [MeteringPointFactory]; [operation] selects the call. */
class MeteringPointHandler(private val api: MeteringPointFactoryApi,
    private val operation: Int) : BasicMessageChannel.MessageHandler<Any?> {
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    when (operation) {
      0 -> {
        val args = message as List<Any?>
        val pigeonAnonArg = args[0] as MeteringPointFactory
        // Arguments are positional: factory, x, y, and for the sized variant a size at index 3.
        // The casts run outside the try, so a malformed message is not wrapped.
        val x = args[1] as Double
        val y = args[2] as Double
        val wrapped: List<Any?> = try {
          listOf(api.createPoint(pigeonAnonArg, x, y))
        } catch (exception: Throwable) {
          ExceptionDetails.describeException(exception)
        }
        reply.reply(wrapped)
      }
      else -> {
        val args = message as List<Any?>
        val pigeonAnonArg = args[0] as MeteringPointFactory
        val x = args[1] as Double
        val y = args[2] as Double
        val size = args[3] as Double
        val wrapped: List<Any?> = try {
          // Example: [factory, 0.5, 0.5, 0.1] calls createPointWithSize(factory, 0.5, 0.5, 0.1).
          listOf(api.createPointWithSize(pigeonAnonArg, x, y, size))
        } catch (exception: Throwable) {
          ExceptionDetails.describeException(exception)
        }
        reply.reply(wrapped)
      }
    }
  }
}
