/*
 * Signals missing data as a CallerIdException carrying Error.DataNotFound and a fixed message.
 */
package com.vellelia.iservice.callerid.exception

class DataNotFoundException : CallerIdException(
    Error.DataNotFound,
    "Data not found."
)
