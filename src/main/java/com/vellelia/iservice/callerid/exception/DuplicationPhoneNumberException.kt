/*
 * A CallerIdException built from the DuplicatePhoneNumber error code and a fixed message.
 */
package com.vellelia.iservice.callerid.exception

class DuplicationPhoneNumberException : CallerIdException(
    Error.DuplicatePhoneNumber,
    "Duplicate phone number."
)
