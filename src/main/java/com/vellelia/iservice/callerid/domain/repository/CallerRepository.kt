/*
 * Contract for looking up a caller by phone number as a Single.
 */
package com.vellelia.iservice.callerid.domain.repository

import com.vellelia.iservice.callerid.data.model.Caller

import io.reactivex.Single

interface CallerRepository {
    fun getCallerByPhoneNumber(number: String): Single<Caller>
}
