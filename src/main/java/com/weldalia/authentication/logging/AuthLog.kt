/*
 * Forwards handled exceptions and their attribute maps to whatever AuthLogTree was last passed to
 * setTree; while none is set, or after null is set, each record call does nothing.
 */
package com.weldalia.authentication.logging

import kotlin.jvm.JvmStatic

object AuthLog {

    private var tree: AuthLogTree? = null

    fun setTree(tree: AuthLogTree?) {
        this.tree = tree
    }

    @JvmStatic
    fun recordHandledException(
        exceptionToHandle: Exception,
        exceptionAttributes: Map<String, Any>
    ) {
        tree?.recordHandledException(exceptionToHandle, exceptionAttributes)
    }

    @JvmStatic
    fun recordHandledException(
        exception: Exception,
        key: String,
        value: String
    ) {
        // Wraps the pair as a two-entry map under fixed "Key" and "Value" names.
        recordHandledException(
            exception, mapOf(
                "Key" to key,
                "Value" to value
            )
        )
    }

}
