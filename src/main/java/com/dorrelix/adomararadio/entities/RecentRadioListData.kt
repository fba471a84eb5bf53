/*
 * Maps a station, with NeutralRadioList's fields, to a row of the recent_list Room table.
 */
package com.dorrelix.adomararadio.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_list")
data class RecentRadioListData(
    @PrimaryKey val id: Int,
    val name: String? = null,
    @ColumnInfo("cat") val location: String? = null,
    val url: String? = null,
    @ColumnInfo("fav") val added: String? = null,
    val playing: Boolean = false,
    val web: String? = null,
    val logo: String? = null,
    @ColumnInfo("favourite") val type: String? = null,
    val listened: Int? = null,
    val bit: String? = null,
)
