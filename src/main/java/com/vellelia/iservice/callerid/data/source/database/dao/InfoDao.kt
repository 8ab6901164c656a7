/*
 * Reads and writes the info table; getInfo is reactive, while addInfo and updateInfo run
 * synchronously on the calling thread.
 */
package com.vellelia.iservice.callerid.data.source.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.vellelia.iservice.callerid.data.source.database.entity.InfoEntity
import io.reactivex.Single

@Dao
interface InfoDao {

    /**
     * With no limit, Room maps the first returned row, and an empty table makes the Single error.
     */
    @Query("select * from InfoEntity;")
    fun getInfo(): Single<InfoEntity>

    /**
     * Plain insert using Room's default ABORT conflict strategy, so a duplicate key throws.
     */
    @Insert
    fun addInfo(infoEntity: InfoEntity)

    @Update
    fun updateInfo(infoEntity: InfoEntity)

}
