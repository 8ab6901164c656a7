package camerax.pigeon

/** Reads the replies that Dart sends on the pigeon channels. */
object PigeonUtils {
  fun createConnectionError(channelName: String): PigeonError {
    return PigeonError("channel-error", "Unable to establish connection on channel: '$channelName'.", "")
  }

  /**
   * A one-element reply carries either the result or, as a [code, message, details] list, the
   * error Dart threw; null when it is no error.
   */
  fun getResultError(reply: List<*>): PigeonError? {
    val error = reply[0] as? List<*> ?: return null
    val code = error.getOrNull(0) as? String ?: return null
    if (error.size != 3) return null
    return PigeonError(code, error[1] as String?, error[2])
  }
}
