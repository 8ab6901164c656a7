package coroutines

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/** Reenvía los elementos del canal cuya clave, según [transform], no se haya enviado antes. */
class DistinctFlowLambda(private val channel: ReceiveChannel<Any?>, private val transform: suspend (Any?) -> Any?) {
  suspend operator fun invoke(scope: ProducerScope<Any?>) {
    val seen = HashSet<Any?>()
    for (v in channel) {
      val key = transform(v)
      // Only the first element per key is sent; keys rely on equals and hashCode, and null counts
      // as one key.
      if (!seen.contains(key)) {
        scope.send(v)
        seen.add(key)
      }
    }
  }
}
