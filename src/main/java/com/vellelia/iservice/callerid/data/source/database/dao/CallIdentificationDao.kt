/*
 * Room access to the caller-identification table: read all, look up by the phone_number column,
 * bulk insert and clear, each as an Rx Single.
 */
package com.vellelia.iservice.callerid.data.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.vellelia.iservice.callerid.data.source.database.entity.CallIdentificationEntity
import io.reactivex.Single

@Dao
interface CallIdentificationDao {

    @Query("SELECT * FROM CallIdentificationEntity")
    fun getAll(): Single<List<CallIdentificationEntity>>

    @Query("SELECT * FROM CallIdentificationEntity where phone_number = :phoneNumber limit 1")
    fun findCallerByPhoneNumber(phoneNumber: String): Single<CallIdentificationEntity>

    /**
     * Rows conflicting on a key are replaced; the emitted array holds one row id per input entity,
     * in the same order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addAll(callers: List<CallIdentificationEntity>): Single<LongArray>


    /**
     * Deletes every row and emits how many were removed.
     */
    @Query("DELETE FROM CallIdentificationEntity")
    fun nukeTable(): Single<Int>

}
