/*
 * Looks up one caller in the identification table by phone number and maps the entity's type and
 * number into a domain Caller, as a Single.
 */
package com.vellelia.iservice.callerid.data.repository

import com.vellelia.iservice.callerid.data.model.Caller
import com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao
import com.vellelia.iservice.callerid.domain.repository.CallerRepository
import io.reactivex.Single

class CallerRepositoryImpl(private val callIdentificationDao: CallIdentificationDao) : CallerRepository {

    /**
     * If no row has this number, the Single fails instead of emitting.
     */
    override fun getCallerByPhoneNumber(number: String): Single<Caller> {
        return callIdentificationDao.findCallerByPhoneNumber(number)
                .map { Caller(it.type, it.phoneNumber) }
    }

}
