package com.dorrelix.adomararadio.entities

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * No Entity annotation, so Room makes no table for this class and these column names only matter
 * if it is later registered.
 */
data class FavRadioListData(


    @PrimaryKey val id:Int,
    @ColumnInfo("radioName") val name:String?=null,
    @ColumnInfo("location") val location:String?=null,
    @ColumnInfo("url") val url:String?=null,
    @ColumnInfo("added") val added:String? = null,
    @ColumnInfo("playing") val playing:Boolean = false,
    @ColumnInfo("web") val web:String?=null,
    @ColumnInfo("logo") val logo:String?=null,
    @ColumnInfo("type") val type:String?=null,
    @ColumnInfo("listened") val listened:Int?=null,
    @ColumnInfo("bit") val bit:String?=null


)
