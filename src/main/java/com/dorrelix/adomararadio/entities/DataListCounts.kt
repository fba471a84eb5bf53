package com.dorrelix.adomararadio.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity (tableName = "data_listcount")
/**
 * Room auto-generates nothing here, so callers must supply an id.
 */
data class DataListCounts(
    @PrimaryKey
    var id:Int,
    var count:Long?,


)
