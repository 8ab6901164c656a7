/*
 * Room table mapping a phoneNumber, which is the primary key and also uniquely indexed, to a type
 * string.
 */
package com.vellelia.iservice.callerid.data.source.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "call_identifications",
        indices = arrayOf(Index(unique = true, value = ["phoneNumber"])))
data class CallIdentificationEntity(
        @PrimaryKey
        val phoneNumber: String,
        val type: String
)
