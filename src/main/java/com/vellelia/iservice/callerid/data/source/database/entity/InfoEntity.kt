/*
 * Room table app_info, holding a row keyed by id (default 0) with its updateDate.
 */
package com.vellelia.iservice.callerid.data.source.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_info")
data class InfoEntity(
        @PrimaryKey
        val id: Int = 0,
        var updateDate: Long
)
