/*
 * Contract that AuthLog forwards handled exceptions and attributes to.
 */
package com.weldalia.authentication.logging

interface AuthLogTree {
    fun recordHandledException(
        exceptionToHandle: Exception,
        exceptionAttributes: Map<String, Any>
    )
}
