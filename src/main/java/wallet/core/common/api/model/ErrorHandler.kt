package wallet.core.common.api.model

/**
 * Error handler that ErrorHandlerHolder builds by default; no members are read.
 */
internal class ErrorHandler
