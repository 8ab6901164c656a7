package camerax.pigeon

import platformbridge.DetailedError

/** An error with a code, a message and details, as the Dart side of a pigeon channel reports it. */
class PigeonError(
  val code: String,
  override val message: String?,
  val details: Any?
) : Throwable(message), DetailedError {
  override fun code(): String = code

  override fun details(): Any? = details
}
