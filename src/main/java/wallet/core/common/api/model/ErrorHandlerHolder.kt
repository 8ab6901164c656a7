package wallet.core.common.api.model

/**
 * Open base holding an ErrorHandler, where the default creates a fresh one for each instance.
 */
internal open class ErrorHandlerHolder(
  val exception: ErrorHandler = ErrorHandler()
)
