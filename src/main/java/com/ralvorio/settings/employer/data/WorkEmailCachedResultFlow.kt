/*
 * Wraps a flow of loadable work email messages so every value reaches the caller through a
 * WorkEmailCachedResultCollector.
 */
package com.ralvorio.settings.employer.data

import com.ralvorio.core.Loadable
import com.ralvorio.network.nativeapi.model.WorkEmailInformationMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes each upstream value to the collector through a transforming collector.
class WorkEmailCachedResultFlow(
    private val upstream: Flow<Loadable<WorkEmailInformationMessage>>
) : Flow<Loadable<WorkEmailInformationMessage>> {
    /**
     * Each collect call collects upstream again and creates a fresh wrapper around that caller's
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Loadable<WorkEmailInformationMessage>>) {
        upstream.collect(WorkEmailCachedResultCollector(collector))
    }
}
