/*
 * Room entity for the main_list table, and also the element type that the station-list endpoint
 * deserializes into.
 */
package com.dorrelix.adomararadio.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Because id is already the primary key, any row that clashes on id, name and url together also
 * clashes on id alone, so the key decides every conflict.
 */
@Entity(tableName = "main_list", indices = [Index(value = ["id","name","url"], unique = true)])
data class MainRadioListData(

    @PrimaryKey val id:Int,
    @ColumnInfo("name") val name:String? = null,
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
