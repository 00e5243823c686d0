/*
 * Wraps a Loadable<InstantEarnings> flow. Each collect re-collects source through
 * InstantEarningsCachedResultCollector, which drops Loading and Initial values, so downstream
 * receives only settled ones.
 */
package com.ralvorio.settings.employer.data

import com.ralvorio.core.Loadable
import com.ralvorio.network.nativeapi.model.InstantEarnings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstantEarningsCachedResultFlow(val source: Flow<Loadable<InstantEarnings>>):Flow<Loadable<InstantEarnings>> {
    override suspend fun collect(collector: FlowCollector<Loadable<InstantEarnings>>){
        source.collect(InstantEarningsCachedResultCollector(collector))
    }
}
