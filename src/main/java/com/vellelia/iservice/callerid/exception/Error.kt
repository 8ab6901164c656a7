/*
 * String constants naming error kinds, which CallerIdException subclasses pass as their codes.
 */
package com.vellelia.iservice.callerid.exception

object Error {
    const val InvalidPhoneNumberFormat: String = "InvalidPhoneNumberFormat"
    const val DuplicatePhoneNumber: String = "DuplicatePhoneNumber"
    const val DataNotFound: String = "DataNotFound"
}
