/*
 * Declares the Retrofit endpoints as GET calls relative to the base URL the service is built with.
 * They return the station list, the location list, messages and the app version. The suspend
 * methods wrap results in Response so callers can check the HTTP status, because body is null on
 * error.
 */
package com.dorrelix.adomararadio.api

import com.dorrelix.adomararadio.entities.LocationList
import com.dorrelix.adomararadio.entities.MainRadioListData
import com.dorrelix.adomararadio.model.AppVersion
import com.dorrelix.adomararadio.model.IResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET

interface RadioApi {

    //list of all ghana radios
    @GET("playstore/ghRadioList.php")
    suspend fun getRadiolist(): Response <List<MainRadioListData>>


    /**
     * This is not a suspend method and returns a Call, so the caller must execute or enqueue it.
     */
    @GET("playstore/ghanaRadioAppVersion.php")
    fun getAppVersion(): Call<List<AppVersion>>

    //getListofmessages
    @GET("playstore/radioMessages.php")
    suspend fun getData(): Response<List<IResponse>>

   //getListofmessages
    @GET("playstore/radioMessages.php")
    suspend fun getMessagesRadioStation(): Response<List<IResponse>>

@GET("playstore/usaLocationList.php")
    suspend fun getLocationlist(): Response <List<LocationList>>

}
