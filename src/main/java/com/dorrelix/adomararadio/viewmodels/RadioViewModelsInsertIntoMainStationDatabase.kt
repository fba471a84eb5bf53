/*
 * Stores a count, saves a station entry through the repository, waits three seconds, then asks the
 * view model to refresh its list, in that order.
 */
package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.DataListCounts
import com.dorrelix.adomararadio.entities.MainRadioListData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

public class RadioViewModelsInsertIntoMainStationDatabase(
  private val mainRadioListData: MainRadioListData,
  private val viewModel: RadioViewModels
) {
  public suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
    // The count is the character length of the entry's string form, not a number of items, and it
    // is stored under id 0.
    val count: Int = mainRadioListData.toString().length
    viewModel.repository.insertDataListCounts(DataListCounts(0, count.toLong()))
    viewModel.repository.insertIntoMainStattionDatatbase(mainRadioListData)
    // Suspends 3000 ms before the refresh; if the coroutine is cancelled here, updateRecyclerview
    // is not called.
    delay(3000L)
    viewModel.updateRecyclerview()
  }
}
