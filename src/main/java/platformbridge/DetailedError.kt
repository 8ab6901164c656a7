package platformbridge

/** An error that carries its own code and details for the reply sent back over a Flutter channel. */
interface DetailedError {
  fun code(): String

  fun details(): Any?
}
