/*
 * Unpacks one message for a LiveData operation and always replies. The argument list carries the
 * instance first and, when observing, the observer second. Dart gets either a one-element result
 * list or the described exception.
 */
package camerax.pigeon

import androidx.lifecycle.Observer
import common.ExceptionDetails
import io.flutter.plugin.common.BasicMessageChannel

/** Handles the LiveData channels; [operation] 0 observes, 1 removes the observers, 2 reads the value. */
class LiveDataHandler(private val api: LiveDataApi, private val operation: Int) : BasicMessageChannel.MessageHandler<Any?> {
  override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
    val args = message as List<Any?>
    val instance = args[0] as Instance
    val wrapped: List<Any?> = try {
      when (operation) {
        0 -> {
          api.observe(instance, args[1] as Observer<*>)
          listOf(null)
        }
        1 -> {
          api.removeObservers(instance)
          listOf(null)
        }
        else -> listOf(api.getValue(instance))
      }
    } catch (exception: Throwable) {
      // Any Throwable from the chosen operation, including a failed cast of the observer argument,
      // becomes the reply here instead of leaving onMessage.
      ExceptionDetails.describeException(exception)
    }
    reply.reply(wrapped)
  }
}
