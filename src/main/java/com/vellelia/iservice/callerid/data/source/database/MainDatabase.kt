/*
 * Declares the Room database that holds the caller-identification, block-list and info tables at
 * schema version 1. Room generates the implementation, and each abstract accessor returns the DAO
 * for one table.
 */
package com.vellelia.iservice.callerid.data.source.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.vellelia.iservice.callerid.data.source.database.dao.CallBlockDao
import com.vellelia.iservice.callerid.data.source.database.dao.CallIdentificationDao
import com.vellelia.iservice.callerid.data.source.database.dao.InfoDao
import com.vellelia.iservice.callerid.data.source.database.entity.CallBlockEntity
import com.vellelia.iservice.callerid.data.source.database.entity.CallIdentificationEntity
import com.vellelia.iservice.callerid.data.source.database.entity.InfoEntity

/**
 * Changing any listed entity needs a higher version and a migration, or Room refuses to open an
 * existing database unless destructive migration is allowed.
 */
@Database(entities = [CallIdentificationEntity::class, CallBlockEntity::class, InfoEntity::class], version = 1)
internal abstract class MainDatabase : RoomDatabase() {
    abstract fun callIdentificationDao(): CallIdentificationDao
    abstract fun callBlockDao(): CallBlockDao
    abstract fun infoDao(): InfoDao
}
