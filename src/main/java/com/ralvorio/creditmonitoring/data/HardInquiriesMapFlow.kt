/*
 * Provides a cold flow. Nothing happens until collect is called, and each collection subscribes to
 * the upstream and routes every value through a new HardInquiriesMapCollector.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Loadable
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewState
import com.ralvorio.network.creditmonitoring.model.GetHardInquiriesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the hard inquiries response flow to the list view state. */
internal class HardInquiriesMapFlow(
    private val upstream: Flow<Loadable<GetHardInquiriesResponse>>
): Flow<Loadable<HardInquiriesListViewState>> {
    override suspend fun collect(collector: FlowCollector<Loadable<HardInquiriesListViewState>>) { 
        // Mapping runs in the collecting coroutine, in the upstream's emission order.
        upstream.collect(HardInquiriesMapCollector(collector))
    }
}
