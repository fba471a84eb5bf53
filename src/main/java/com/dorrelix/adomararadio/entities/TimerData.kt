/*
 * Maps a station timer to a row of the Room table timerdata.
 */
package com.dorrelix.adomararadio.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "timerdata")
data class TimerData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val stationName: String? = null,
    val time: String? = null,
    val on_off: Int? = null,
    val url: String? = null,
    val logo: String? = null,
    val web: Boolean? = null,
    val bit: String? = null,

    )
