/*
 * Wraps one station-row update as a suspend callable. The constructor captures every field, and
 * invoking it forwards them, in the same order, to the repository's updatMainDataList.
 */
package com.dorrelix.adomararadio.viewmodels

class UpdatMainDataListAction(
        private val models: RadioViewModels,
        private val id: Int,
        private val name: String,
        private val location: String,
        private val url: String,
        private val added: String,
        private val playing: Boolean,
        private val web: String,
        private val logo: String,
        private val type: String) {

    suspend operator fun invoke() {
        models.repository.updatMainDataList(
                id, name, location, url, added, playing, web, logo, type)
    }
}
