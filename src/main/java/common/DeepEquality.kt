package common

import platformbridge.DetailedError
import android.util.Log

/** Igualdad profunda: arrays, listas y mapas se comparan por contenido; el resto con `==`. */
object DeepEquality {
  fun deepEquals(a: Any?, b: Any?): Boolean = when {
    // == on arrays compares identity, so each primitive array kind uses contentEquals.
    a is ByteArray && b is ByteArray -> a.contentEquals(b)
    a is IntArray && b is IntArray -> a.contentEquals(b)
    a is LongArray && b is LongArray -> a.contentEquals(b)
    a is DoubleArray && b is DoubleArray -> a.contentEquals(b)
    // Mixed kinds, such as an array against a list, reach the final == and are unequal.
    a is Array<*> && b is Array<*> -> a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    a is List<*> && b is List<*> -> a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
    // Keys match by plain equals through containsKey; only the values are compared deeply.
    a is Map<*, *> && b is Map<*, *> -> a.size == b.size && a.all { (k, v) -> b.containsKey(k) && deepEquals(v, b[k]) }
    else -> a == b
  }

  /** Aplana una excepción en una lista [código, mensaje, detalles]. */
  fun describeException(e: Throwable): List<Any?> = if (e is DetailedError) {
    listOf(e.code(), e.message, e.details())
  } else {
    listOf(
      e.javaClass.simpleName,
      e.toString(),
      "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e),
    )
  }
}
