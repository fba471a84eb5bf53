/*
 * Represents one state of a station-list load: in progress, empty, loaded with data, or failed
 * with a Throwable.
 */
package com.dorrelix.adomararadio.apiState

import com.dorrelix.adomararadio.entities.MainRadioListData

sealed class RetrofitState {
    class Success(val data: List<MainRadioListData>): RetrofitState()
    class Failure(val message: Throwable): RetrofitState()
    object Loading: RetrofitState()
    object Empty: RetrofitState()
}
