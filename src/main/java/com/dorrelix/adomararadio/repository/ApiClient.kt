/*
 * Each of the three suspend calls forwards straight to the matching RadioApi request and returns
 * its result.
 */
package com.dorrelix.adomararadio.repository

import com.dorrelix.adomararadio.api.RadioApi

class ApiClient(val radioApi: RadioApi) {

    suspend fun getRadioList() = radioApi.getRadiolist()
    suspend fun getMessagesRadioStation() = radioApi.getData()
    suspend fun getLocationStation() = radioApi.getLocationlist()

}
