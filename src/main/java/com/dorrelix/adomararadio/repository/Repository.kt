/*
 * Gathers one Dao and the remote ApiClient behind a single object for the station, favourite,
 * recent, message, timer and count data. Local reads and writes forward straight to the dao. The
 * watched lists are taken from the dao once and shared. The three online fetches return the
 * response body after a 3000 ms wait, and throw instead of returning when the response fails.
 */
package com.dorrelix.adomararadio.repository

import androidx.lifecycle.LiveData

import com.dorrelix.adomararadio.Dao.Dao
import com.dorrelix.adomararadio.entities.DataListCounts
import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.entities.LocationList
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.entities.MessageAlertData
import com.dorrelix.adomararadio.entities.RecentRadioListData
import com.dorrelix.adomararadio.entities.TimerData
import com.dorrelix.adomararadio.model.IResponse
import com.dorrelix.adomararadio.singleton.Singleton

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class Repository(val dao: Dao) {

    /**
     * These streams are fetched from the dao once, at construction, so every caller shares the
     * same Flow or LiveData objects rather than calling the dao again.
     */
    val queryListOfRadioData: Flow<List<MainRadioListData>> = dao.queryListOfRadioData()
    val queryMessageAlertData: Flow<List<MessageAlertData>> = dao.queryMessageAlertData()
    val querySingleListOfRadioData: LiveData<List<FavRadioListData>> = dao.querySingleListOfRadioData()
    val queryRecentListOfRadioData: LiveData<List<RecentRadioListData>> =  dao.queryRecentListOfRadioData()
    val queryRecentDashboardListOfRadioData = dao.queryRecentDashboardListOfRadioData()
    val queryTimerData: LiveData<List<TimerData>> =  dao.queryTImerData()


    suspend fun insertIntoMainStattionDatatbase(mainRadioListData:MainRadioListData) {
        dao.insertIntoMainStattionDatatbase(mainRadioListData)
    }
    suspend fun insertMessageAlertData(messageAlertData: MessageAlertData) {
        dao.insertMessageAlertData(messageAlertData)
    }
    /**
     * This is not a suspend function, so the dao write runs on whatever thread calls it.
     */
    fun insertIntoTimer(timerData: TimerData) {
        dao.insertIntoTimer(timerData)
    }

    suspend fun insertDataListCounts(dataListCounts: DataListCounts) {
        dao.insertDataListCount(dataListCounts)
    }

    /**
     * Also a plain function, so the calling thread waits while the dao deletes.
     */
    fun deleteIntoMainStattionDatatbase() {
        dao.deleteIntoMainStattionDatatbase()
    }
    fun deleteTImerDatatbase() {
        dao.deleteTImerDatatbase()
    }

    suspend fun deleteDataListCount(dataListCounts: DataListCounts) {
        dao.deleteDataListCount(dataListCounts)
    }


    suspend fun insertIntoSingleDatatbase(favRadioListData:FavRadioListData) {
        dao.insertIntoSingleDatatbase(favRadioListData)
    }

    suspend fun updateIntoMainStattionDatatbase(mainRadioListData:MainRadioListData) {
        dao.updateIntoMainStattionDatatbase(mainRadioListData)
    }
    /**
     * The dao writes only name, added and playing, matched by url; the other fields are not
     * passed on. Arguments of the same type are easy to swap without a compile error.
     */
    suspend fun updatMainDataList(id: Int, name: String, location: String, url: String, added: String, playing: Boolean, web: String, logo: String, type: String) {
        dao.updatMainDataList(name, url, added, playing)
    }


    suspend fun insertIntoRecentStattionDatatbase(recentRadioListData: RecentRadioListData) {
        dao.insertIntoRecentStattionDatatbase(recentRadioListData)
    }


    suspend fun deleteIntoRecentStattionDatatbase(recentRadioListData: RecentRadioListData) {
        dao.deleteIntoRecentStattionDatatbase(recentRadioListData)

    }

    suspend fun deleteIntoFavStattionDatatbase(favRadioListData: FavRadioListData) {
        dao.deleteIntoFavStattionDatatbase(favRadioListData)
    }


    /**
     * Returns the dao's LiveData for this query string; callers observe it rather than get a list
     * at once.
     */
    fun searchMainDatabase(searchQuery: String): LiveData<List<MainRadioListData>> {
        return dao.searchMainDatabase(searchQuery)
    }


    fun searchRecentDatabase(searchQuery: String): LiveData<List<RecentRadioListData>> {
        return dao.searchRecentDatabase(searchQuery)
    }


    fun searchFavtDatabase(searchQuery: String): LiveData<List<FavRadioListData>> {
        return dao.searchFavtDatabase(searchQuery)
    }


     /**
      * Returns a plain list rather than a stream, so it shows the data only as it was at the call
      * and holds the calling thread.
      */
     fun queryDataListCounts(): List<DataListCounts> {
        return dao.queryDataListCounts()
    }


    suspend fun getRadioListOnlineApi(): List<MainRadioListData> {

        val response = Singleton.apiClient.getRadioList()
        // Only status 200 passes; another 2xx such as 204 fails this check and falls through to
        // the throw below.
        if (response.isSuccessful && response.code() == 200) {

            // The body is returned only after this 3000 ms pause, so every successful fetch takes
            // at least three seconds.
            delay(3000)
            return response.body()!!
        }
        // null!! always throws a NullPointerException, so a failed response ends in an exception,
        // not a value; body()!! throws the same way on an empty body.
        return null!!
    }

    suspend fun getMessagesRadioStation(): List<IResponse> {
        val response = Singleton.apiClient.getMessagesRadioStation()
        if (response.isSuccessful && response.code() == 200) {

            delay(3000)
            return response.body()!!
        }
        return null!!
    }

    suspend fun getLocationStation(): List<LocationList> {
        val response = Singleton.apiClient.getLocationStation()
        // Unlike the two fetches above, any successful status counts here, not just 200.
        if (response.isSuccessful) {
            delay(3000)
            return response.body()!!
        }
        return null!!
    }

}
