package auth

/**
 * Reports this exception through ErrorReporter2 with the class and function it was caught in.
 */
fun Exception.report(className: String, functionName: String) {
    ErrorReporter2.report(this, className, functionName)
}

/**
 * Reports an exception caught in className.functionName through ErrorReporter2.
 */
fun reportError(exception: Exception, className: String, functionName: String) {
    ErrorReporter2.report(exception, className, functionName)
}

/**
 * Reports this exception through ErrorReporter2 with the given attributes.
 */
fun Exception.reportWithAttributes(attributes: Map<String, String>) {
    ErrorReporter2.reportWithAttributes(this, attributes)
}

/**
 * Reports this exception, caught in className.functionName, through ErrorReporter2.
 */
@JvmName("reportErrorOf")
fun Exception.reportError(className: String, functionName: String) {
    ErrorReporter2.report(this, className, functionName)
}

/**
 * Reports error through ErrorReporter2 with the given attributes.
 */
fun trackErrorWithAttributes(error: Exception, attributes: Map<String, String>) {
    ErrorReporter2.reportWithAttributes(error, attributes)
}
