/*
 * Defines the Room database over six entity tables and hands out one shared instance per process.
 * That instance is built lazily the first time invoke is called.
 */
package com.dorrelix.adomararadio.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorrelix.adomararadio.Dao.Dao
import com.dorrelix.adomararadio.entities.DataListCounts
import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.entities.MessageAlertData
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.entities.TimerData

/**
 * Changing an entity needs this version raised; with no migration given, Room fails on the old
 * schema.
 */
@Database(entities = [MainRadioListData::class, DataListCounts::class, FavRadioListData::class, RecentRadioListData::class, TimerData::class, MessageAlertData::class], version = 13, exportSchema  = false)
abstract class RadioDatabase:RoomDatabase() {

    /**
     * Room generates this accessor, and callers reach the tables through the Dao it returns.
     */
    abstract val repositoryDao:Dao

    companion object {
        /**
         * This is volatile so a thread reading INSTANCE outside the lock sees a fully built value.
         */
        @Volatile
        var INSTANCE: RadioDatabase? = null
        val LOCK = Any()
        /**
         * The second null check inside synchronized stops two threads that both saw null from
         * building two databases.
         */
        operator fun invoke(context: Context): RadioDatabase = INSTANCE ?: synchronized(LOCK) {
                INSTANCE ?: roomBuilder(context).also { INSTANCE = it }
            }

        /**
         * Passing applicationContext keeps the long-lived singleton from holding on to an
         * Activity.
         */
        fun roomBuilder(context: Context): RadioDatabase =
            Room.databaseBuilder(context.applicationContext, RadioDatabase::class.java, "radioDatabase")
                .build()
    }

}
