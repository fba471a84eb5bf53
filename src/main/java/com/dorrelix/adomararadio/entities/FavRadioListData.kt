/*
 * Room row for the single_list table, with the same columns as MainRadioListData.
 */
package com.dorrelix.adomararadio.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Some property names differ from their columns: location is stored as cat, added as fav and type
 * as favourite, so raw queries must use the column names.
 */
@Entity(tableName = "single_list")
data class FavRadioListData(


    @PrimaryKey val id:Int,
    @ColumnInfo("name") val name:String?=null,
    @ColumnInfo("cat") val location:String?=null,
    @ColumnInfo("url") val url:String?=null,
    @ColumnInfo("fav") val added:String? = null,
    @ColumnInfo("playing") val playing:Boolean = false,
    @ColumnInfo("web") val web:String?=null,
    @ColumnInfo("logo") val logo:String?=null,
    @ColumnInfo("favourite") val type:String?=null,
    @ColumnInfo("listened") val listened:Int?=null,
    @ColumnInfo("bit") val bit:String?=null


)
