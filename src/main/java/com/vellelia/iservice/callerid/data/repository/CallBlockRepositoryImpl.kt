/*
 * Adapts the block-list DAO to the domain CallBlockRepository. Reads turn CallBlockEntity rows
 * into BlockCaller values, and writes turn a BlockCaller into an entity. Every result stays an
 * RxJava Single, so nothing touches the database until a caller subscribes.
 */
package com.vellelia.iservice.callerid.data.repository

import com.vellelia.iservice.callerid.data.model.BlockCaller
import com.vellelia.iservice.callerid.data.source.database.dao.CallBlockDao
import com.vellelia.iservice.callerid.data.source.database.entity.CallBlockEntity
import com.vellelia.iservice.callerid.domain.repository.CallBlockRepository
import io.reactivex.Single

class CallBlockRepositoryImpl(private val callBlockDao: CallBlockDao) : CallBlockRepository {

    override fun getBlockList(): Single<List<BlockCaller>> {
        return callBlockDao.getAll().map {
            it.map { BlockCaller(it.id, it.phoneNumber, it.formatPhoneNumber, it.addDate) }
        }
    }

    /**
     * The BlockCaller id is not passed to the new entity. The row id that add emits is discarded
     * and success maps to true, while insert errors still pass through the Single.
     */
    override fun addBlockPhoneNumber(blockCaller: BlockCaller): Single<Boolean> {
        return callBlockDao.add(
                CallBlockEntity(phoneNumber = blockCaller.phoneNumber, formatPhoneNumber = blockCaller.formatPhoneNumber, addDate = blockCaller.addDate)).map { true }
    }

    override fun removeBlockPhoneNumberById(id: Int): Single<Boolean> {
        // The deleted-row count is ignored, so removing an id that matches no row still yields
        // true.
        return callBlockDao.removeById(id).map { true }
    }

    /**
     * The number must equal the stored phoneNumber exactly; when no row matches, Room's Single
     * signals an error rather than emitting.
     */
    override fun findByPhoneNumber(phoneNumber: String): Single<BlockCaller> {
        return callBlockDao.findByPhoneNumber(phoneNumber).map {
            BlockCaller(it.id, it.phoneNumber, it.formatPhoneNumber, it.addDate)
        }
    }
}
