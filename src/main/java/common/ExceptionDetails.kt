package common

import platformbridge.DetailedError
import android.util.Log

/** Aplana una excepción en una lista [código, mensaje, detalles]. */
object ExceptionDetails {
  fun describeException(e: Throwable): List<Any?> = if (e is DetailedError) {
    listOf(e.code(), e.message, e.details())
  } else {
    // Other exceptions use their class simple name as code and toString as message.
    listOf(
      e.javaClass.simpleName,
      e.toString(),
      "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e),
    )
  }
}
