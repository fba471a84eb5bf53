/*
 * Holds one station record and, when invoked from a coroutine, hands it to the repository's
 * updateIntoMainStattionDatatbase.
 */
package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.MainRadioListData

class UpdateIntoMainStattionDatatbaseAction(
        private val models: RadioViewModels,
        private val data: MainRadioListData
) {
    suspend operator fun invoke() {
        models.repository.updateIntoMainStattionDatatbase(data)
    }
}
