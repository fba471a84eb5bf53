/*
 * Inserts a fresh DataListCounts with the held record's id and count through the view model's
 * repository, suspending until that call returns.
 */
package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.DataListCounts

import kotlinx.coroutines.CoroutineScope

public class RadioViewModelsInsertDataListCounts(
  private val dataListCounts: DataListCounts,
  private val viewModel: RadioViewModels
) {
  public suspend operator fun invoke(coroutineScope: CoroutineScope): Unit {
    viewModel.repository.insertDataListCounts(DataListCounts(dataListCounts.id,
        dataListCounts.count))
  }
}
