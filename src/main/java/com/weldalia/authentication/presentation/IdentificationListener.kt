/*
 * Reports mapping outcome: failure with message, cancel, success, or already mapped.
 */
package com.weldalia.authentication.presentation

interface IdentificationListener {
    fun onMappingFailed(message: String)
    fun onMappingCancel()
    fun onMappingSuccess()
    fun onMappingAlready()
}
