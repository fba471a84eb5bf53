package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.MainRadioListData

import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.asFlow

class MainListFlowCollector(private val models: RadioViewModels) : FlowCollector<List<MainRadioListData>> {
    override suspend fun emit(value: List<MainRadioListData>) {

        // Each emitted main list starts a collection of the favourites source; throws if that
        // source is null.
        models.querySingleListOfRadioData!!.asFlow().collect(
                FavouriteRadioCollector(value, models)
        )
    }
}
