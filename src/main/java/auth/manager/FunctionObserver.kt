/*
 * Adapts a lambda to an androidx Observer. Equality and hashCode follow the wrapped function, so
 * two wrappers of the same function are equal.
 */
package auth.manager

import androidx.lifecycle.Observer

internal class FunctionObserver (private val function: (Any?) -> Unit) : Observer<Any?> {
	override fun onChanged(o: Any?) {
		function.invoke(o)
	}

	override fun equals(other: Any?): Boolean {
		return other is FunctionObserver && function == other.function
	}

	override fun hashCode(): Int {
		return function.hashCode()
	}
}
