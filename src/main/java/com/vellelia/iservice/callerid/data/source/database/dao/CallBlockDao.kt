/*
 * Room queries over the CallBlockEntity table: list, lookup by number, insert and two kinds of
 * delete. Each is returned as an RxJava Single that runs its statement on subscription.
 */
package com.vellelia.iservice.callerid.data.source.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vellelia.iservice.callerid.data.source.database.entity.CallBlockEntity
import io.reactivex.Single

@Dao
interface CallBlockDao {

    @Query("select * from CallBlockEntity")
    fun getAll(): Single<List<CallBlockEntity>>

    /**
     * limit 1 returns a single row even if a number was stored twice; no match makes the Single
     * error.
     */
    @Query("select * from CallBlockEntity where phoneNumber = :phoneNumber limit 1")
    fun findByPhoneNumber(phoneNumber: String): Single<CallBlockEntity>

    /**
     * On a key conflict the old row is deleted and the new one inserted; the Single emits the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(block: CallBlockEntity): Single<Long>

    @Delete
    fun remove(block: CallBlockEntity): Single<Int>

    @Query("delete from CallBlockEntity where id = :id")
    fun removeById(id: Int): Single<Int>

}
