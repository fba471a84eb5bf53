package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.MainRadioListData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/**
 * Streams the repository's radio list flow into the given collector, dropping any list equal to
 * the one just before it; the incoming string list does not affect what is emitted.
 */
public class RadioViewModelsFlatMapLatest(
  private val viewModel: RadioViewModels
) {
  public suspend operator fun invoke(collector: FlowCollector<List<MainRadioListData>>,
      value: List<String>): Unit {
    viewModel.repository.queryListOfRadioData.distinctUntilChanged().let {
        flow ->
      collector.emitAll(flow)
    }
  }
}
