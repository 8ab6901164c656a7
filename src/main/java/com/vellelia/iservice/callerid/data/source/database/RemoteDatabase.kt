/*
 * A second Room database class holding only the caller-identification table, reusing the same
 * entity and DAO types as MainDatabase.
 */
package com.vellelia.iservice.callerid.data.source.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao
import com.vellelia.iservice.callerid.data.source.database.entity.CallIdentificationEntity

@Database(entities = [CallIdentificationEntity::class], version = 1)
internal abstract class RemoteDatabase : RoomDatabase() {
    abstract fun callIdentificationDao(): CallIdentificationDao
}
