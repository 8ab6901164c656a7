package com.vellelia.iservice.callerid.data.source.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * phoneNumber is unique, so a second row for the same number replaces the first.
 */
@Entity(tableName = "blocking_phone_numbers",
        indices = arrayOf(Index(unique = true, value = ["phoneNumber"])))
data class CallBlockEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
        val phoneNumber: String,
        val formatPhoneNumber: String,
        val addDate: Long
)
