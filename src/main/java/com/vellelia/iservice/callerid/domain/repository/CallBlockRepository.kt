/*
 * Contract for storing, removing, listing and looking up blocked callers, with each result
 * delivered asynchronously as an RxJava Single.
 */
package com.vellelia.iservice.callerid.domain.repository

import com.vellelia.iservice.callerid.data.model.BlockCaller

import io.reactivex.Single

interface CallBlockRepository {
    fun addBlockPhoneNumber(blockCaller: BlockCaller): Single<Boolean>
    fun removeBlockPhoneNumberById(id: Int): Single<Boolean>
    fun getBlockList(): Single<List<BlockCaller>>
    fun findByPhoneNumber(phoneNumber: String): Single<BlockCaller>
}
