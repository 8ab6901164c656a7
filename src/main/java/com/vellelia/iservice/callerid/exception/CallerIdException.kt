package com.vellelia.iservice.callerid.exception

/**
 * Base of the caller-ID errors: code is the rejection code React Native callers receive.
 */
open class CallerIdException(
    val code: String,
    override val message: String
) : Exception(message)
