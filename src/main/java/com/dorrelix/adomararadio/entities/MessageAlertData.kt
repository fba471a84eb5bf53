package com.dorrelix.adomararadio.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Not listed in RadioDatabase entities, so no messageCount table exists there.
 */
@Entity(tableName = "messageCount")
data class MessageAlertData(
    @PrimaryKey
    val id: Int,
     val time: String


)
