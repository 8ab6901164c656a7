/*
 * Holds a shared exception and message constants used to describe single sign-on outcomes.
 */
package com.weldalia.authentication.domain.usecase

/**
 * As an object, one instance serves every throw, and its stack trace is the one filled in when the
 * object is first initialized.
 */
object SingleSignOnException : Exception() {
    const val MESSAGE_EXCEPTION = "Single sign on is exception"
    const val MESSAGE_REVOKE = "This auto logout because other application logout"
    const val MESSAGE_PARSER_OLD_VERSION = "This parser value from old version"
    const val MESSAGE_ALLOW_PERMISSION_HAVE_LOGIN = "Parser data case user allow permission have login session"
    const val MESSAGE_TOKEN_EMPTY = "This access token client is empty"
    const val MESSAGE_TOKEN_AVAILABILITY = "This token it have availability"
    const val MESSAGE_NOT_ALLOW_PERMISSION = "Not allow permission"
    const val MESSAGE_NOT_PARSER_MODEL = "Can't parser json model"
}
