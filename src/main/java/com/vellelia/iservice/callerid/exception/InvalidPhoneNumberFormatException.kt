/*
 * A CallerIdException built from the InvalidPhoneNumberFormat error code and a fixed message.
 */
package com.vellelia.iservice.callerid.exception

class InvalidPhoneNumberFormatException : CallerIdException(
    Error.InvalidPhoneNumberFormat,
    "Invalid phone number format."
)
