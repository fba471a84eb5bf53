/*
 * Room row for the messagealertdata table that stores one time string per id, and callers must
 * supply the id.
 */
package com.dorrelix.adomararadio.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messagealertdata")
data class MessageAlertData(
    @PrimaryKey
    val id: Int,
     val time: String


)
