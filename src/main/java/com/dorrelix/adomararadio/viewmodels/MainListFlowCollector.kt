package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.MainRadioListData

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first

class MainListFlowCollector(private val models: RadioViewModels) : FlowCollector<List<MainRadioListData>> {
    override suspend fun emit(value: List<MainRadioListData>) {

        // Each emitted main list is matched against the favourites as they are now; throws if
        // that source is null.
        FavouriteRadioCollector(value, models).emit(
                models.querySingleListOfRadioData!!.asFlow().first()
        )
    }
}
