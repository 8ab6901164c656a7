/*
 * Turns one key and value into a two-entry attribute map and passes it, with the exception, to
 * reportWithAttributes.
 */
package auth

import com.weldalia.authentication.logging.AuthLogTree

object ErrorReporter2 {

    private var reporter: AuthLogTree? = null

    @JvmStatic
    fun setReporter(reporter: AuthLogTree?) {
    }

    /**
     * JvmStatic lets Java callers write ErrorReporter2.report(...) without going through INSTANCE.
     */
    @JvmStatic
    fun report(exception: Exception, key: String, value: String) {
        // For example, report(e, "user", "42") passes the map {Key=user, Value=42}.
        reportWithAttributes(
            exceptionToHandle = exception,
            exceptionAttributes = mapOf(
                "Key" to key,
                "Value" to value
            )
        )
    }

    @JvmStatic
    fun reportWithAttributes(
        exceptionToHandle: Exception,
        exceptionAttributes: Map<String, String>
    ) {
    }

}
