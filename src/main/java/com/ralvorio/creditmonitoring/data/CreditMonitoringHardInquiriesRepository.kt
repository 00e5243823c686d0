/*
 * Exposes the cached hard inquiries source to the UI as a flow of list view states by wrapping the
 * source's state in HardInquiriesMapFlow.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewState
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the cached hard inquiries source, whose Nothing? params are always null.
 */
class CreditMonitoringHardInquiriesRepository(
    val dataSource: CachedFlowDataSource<Nothing, GetHardInquiriesResponse>,
) {
    /**
     * Each call returns a new wrapper over dataSource.state, and the mapping runs separately for
     * each collection of that wrapper.
     */
    fun getCreditHardInquiriesList(): Flow<Loadable<HardInquiriesListViewState>> =
        HardInquiriesMapFlow(dataSource.state)
}
