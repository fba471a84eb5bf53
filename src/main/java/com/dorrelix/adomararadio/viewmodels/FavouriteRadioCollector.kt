/*
 * Receives the current favourites list from a flow and marks the matching stations in the main
 * list. For each pairing of main station and favourite with exactly equal names, it asks
 * RadioViewModels to update that station. The update passes the station's existing fields back
 * unchanged, except for a true flag and type "F".
 */
package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.FavRadioListData
import com.dorrelix.adomararadio.entities.MainRadioListData

import kotlinx.coroutines.flow.FlowCollector

class FavouriteRadioCollector(
        private val mainList: List<MainRadioListData>,
        private val models: RadioViewModels) : FlowCollector<List<FavRadioListData>> {

    // Marks every main-list station whose name is in the favourites list with type "F".
    override suspend fun emit(value: List<FavRadioListData>) {
        // Every main station is checked against every favourite. A station whose name appears
        // twice among the favourites is therefore updated twice. A null name on either side
        // throws.
        mainList.forEach { main ->

            value.forEach { fav ->
                if (main.name!!.contentEquals(fav.name!!)) {
                    // Any null among the station's location, url, added, web or logo also throws
                    // here, before the update call is made.
                    models.updatMainDataList(
                            main.id,
                            main.name!!,
                            main.location!!,
                            main.url!!,
                            main.added!!,
                            true,
                            main.web!!,
                            main.logo!!,
                            "F")
                }
            }
        }
    }
}
