/*
 * Forwards each DataListCounts this collector receives to the view model's _queryDataListCounts
 * flow, wrapped as a one-element list and emitted with suspension.
 */
package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.DataListCounts

import kotlinx.coroutines.flow.FlowCollector

public class RadioViewModelsFetchDataListCountsCollector(
  private val viewModel: RadioViewModels
) : FlowCollector<DataListCounts> {
  public override suspend fun emit(value: DataListCounts) {
    viewModel._queryDataListCounts.emit(listOf(value))
  }
}
