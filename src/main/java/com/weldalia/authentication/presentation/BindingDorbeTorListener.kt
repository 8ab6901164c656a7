/*
 * Reports binding outcome: error with message, already bound, or success.
 */
package com.weldalia.authentication.presentation

interface BindingDorbeTorListener {
    fun onBindingError(message: String)
    fun onBindingAlready()
    fun onBindingSuccess()
}
