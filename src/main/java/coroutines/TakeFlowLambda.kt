/*
 * Drops the first count elements of the channel and forwards every later one to the producer
 * scope; a negative count throws.
 */
package coroutines

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/** Descarta los primeros [count] elementos del canal y reenvía el resto. */
class TakeFlowLambda(private val channel: ReceiveChannel<Any?>, private val count: Int) {
  suspend operator fun invoke(scope: ProducerScope<Any?>) {
    require(count >= 0) { "Requested element count $count is less than zero." }
    var remaining = count
    // With count 3, the first loop consumes three elements and breaks, and the second loop resumes
    // from the fourth.
    if (remaining > 0) {
      for (skipped in channel) {
        remaining--
        if (remaining == 0) break
      }
    }
    for (element in channel) {
      scope.send(element)
    }
  }
}
