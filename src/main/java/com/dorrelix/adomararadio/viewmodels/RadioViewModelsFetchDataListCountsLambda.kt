package com.dorrelix.adomararadio.viewmodels

import com.dorrelix.adomararadio.entities.DataListCounts

import kotlinx.coroutines.flow.FlowCollector

/**
 * Accepts a DataListCounts collector and returns at once without emitting anything to it.
 */
internal object RadioViewModelsFetchDataListCountsLambda : suspend (FlowCollector<DataListCounts>) -> Unit {
    public override suspend operator fun invoke(collector: FlowCollector<DataListCounts>) {}
}
