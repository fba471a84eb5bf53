/*
 * Room DAO with the queries for six tables: main_list, recent_list, single_list, data_listcount,
 * timerdata and messagealertdata. Reads that return Flow or LiveData emit again whenever their
 * table changes. The suspend writes run on Room's own executor. The methods without suspend and
 * without an observable type block the caller. Room rejects such calls on the main thread unless
 * the database is built to allow main-thread queries.
 */
package com.dorrelix.adomararadio.Dao

import androidx.lifecycle.LiveData
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dorrelix.adomararadio.entities.DataListCounts
import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.entities.MessageAlertData
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.entities.TimerData
import kotlinx.coroutines.flow.Flow

@androidx.room.Dao
interface Dao {

    // STATION LIST
   @Query("SELECT * from main_list")
    fun queryListOfRadioData(): Flow<List<MainRadioListData>>


    /**
     * Matches a substring in name, cat or favourite; for example, "jazz" matches the name "Smooth
     * Jazz". SQLite's LIKE ignores case for ASCII letters. An empty query matches every row where
     * at least one of the three columns is non-null.
     */
    @Query("SELECT * FROM main_list WHERE name LIKE '%' || :searcgQuery || '%' OR cat LIKE '%' || :searcgQuery || '%' OR favourite LIKE '%' || :searcgQuery || '%'")
    fun searchMainDatabase(searcgQuery: String): LiveData<List<MainRadioListData>>

    /**
     * REPLACE deletes any row with the same primary key and inserts this one, so calling it again
     * acts as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntoMainStattionDatatbase(mainRadioListData: MainRadioListData)

    @Update
    suspend fun updateIntoMainStattionDatatbase(mainRadioListData: MainRadioListData)

    /**
     * Removes every row from main_list and blocks the caller, because the method is not suspend.
     */
    @Query("DELETE FROM main_list")
    fun deleteIntoMainStattionDatatbase()

    /**
     * Only name, fav and playing are written, matched by url.
     */
    @Query("UPDATE main_list set name=:name,fav=:added,playing =:playing where url=:url")
    suspend fun updatMainDataList(name:String, url:String,added:String,playing:Boolean)


    // RECENT LIST
    @Query("SELECT * from recent_list")
    fun queryRecentDashboardListOfRadioData(): Flow<List<RecentRadioListData>>


    /**
     * Returns the highest id first.
     */
    @Query("SELECT * from recent_list ORDER BY id DESC")
    fun queryRecentListOfRadioData(): LiveData<List<RecentRadioListData>>


    /**
     * Uses the same three-column substring match as the main_list search, with no ordering.
     */
    @Query("SELECT * FROM recent_list WHERE name LIKE '%' || :searcgQuery || '%' OR cat LIKE '%' || :searcgQuery || '%'" +
            " OR favourite LIKE '%' || :searcgQuery || '%'")
    fun searchRecentDatabase(searcgQuery: String): LiveData<List<RecentRadioListData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntoRecentStattionDatatbase(recentRadioListData: RecentRadioListData)

    /**
     * Room finds the row to delete by the primary key of the passed entity; the other fields are
     * ignored.
     */
    @Delete
    suspend fun deleteIntoRecentStattionDatatbase(recentRadioListData: RecentRadioListData)



    // Favorite List
    @Query("SELECT * from single_list")
    fun querySingleListOfRadioData(): LiveData<List<FavRadioListData>>


    @Query("SELECT * FROM single_list WHERE name LIKE '%' || :searcgQuery || '%' OR cat LIKE '%' || :searcgQuery || '%'" +
            " OR favourite LIKE '%' || :searcgQuery || '%'")
    fun searchFavtDatabase(searcgQuery: String): LiveData<List<FavRadioListData>>



    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntoSingleDatatbase(favRadioListData: FavRadioListData)

    @Delete
    suspend fun deleteIntoFavStattionDatatbase(favRadioListData: FavRadioListData)

    // FOR THE DATA LISTING
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDataListCount(dataListCounts:DataListCounts)

    @Delete
   suspend fun deleteDataListCount(dataListCounts: DataListCounts)

    /**
     * Runs once and blocks the caller; later changes to the table are not pushed to the caller.
     */
    @Query("SELECT * FROM data_listcount ")
    fun queryDataListCounts() : List<DataListCounts>

    // For timer
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertIntoTimer(timerData: TimerData)

    /**
     * Deletes every timer row. No single timer is targeted.
     */
    @Query("DELETE FROM timerdata")
    fun deleteTImerDatatbase()

    @Query("SELECT * FROM timerdata")
    fun queryTImerData() : LiveData<List<TimerData>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessageAlertData(messageAlertData: MessageAlertData)

    /**
     * Flow re-emits the whole table after each insert.
     */
    @Query("SELECT * FROM messagealertdata")
    fun queryMessageAlertData() : Flow<List<MessageAlertData>>




}
