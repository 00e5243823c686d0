/*
 * Wraps a Loadable<StatusMessageResponse> flow. Each collect re-collects source through
 * UserEmployerCachedResultCollector, which drops Loading and Initial values, so downstream
 * receives only settled ones.
 */
package com.ralvorio.settings.employer.data

import com.ralvorio.core.Loadable
import com.ralvorio.network.nativeapi.model.StatusMessageResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserEmployerCachedResultFlow(val source: Flow<Loadable<StatusMessageResponse>>):Flow<Loadable<StatusMessageResponse>> {
    override suspend fun collect(collector: FlowCollector<Loadable<StatusMessageResponse>>){
        source.collect(UserEmployerCachedResultCollector(collector))
    }
}
