/*
 * Reads the info row through InfoDao and exposes only its update date, as a domain Info value.
 */
package com.vellelia.iservice.callerid.data.repository

import com.vellelia.iservice.callerid.data.model.Info
import com.vellelia.iservice.callerid.data.source.database.dao.InfoDao
import com.vellelia.iservice.callerid.domain.repository.InfoRepository
import io.reactivex.Single

class InfoRepositoryImpl(private val mInfoDao: InfoDao) : InfoRepository {

    /**
     * An empty info table makes this Single error rather than emit a default.
     */
    override fun getInfo(): Single<Info> {
        return mInfoDao.getInfo().map {
            Info(it.updateDate)
        }
    }

}
