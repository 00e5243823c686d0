/*
 * Nothing runs until collect, which subscribes to the source through an
 * EarningsScreenStateCollector that drops Loading and Initial values.
 */
package com.ralvorio.data.privonor.repo.uistate

import com.ralvorio.core.Loadable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EarningsScreenStateFlow(
    private val source: Flow<Loadable<*>>
) : Flow<Loadable<*>> {
    override suspend fun collect(collector: FlowCollector<Loadable<*>>) {
        source.collect(EarningsScreenStateCollector(collector))
    }
}
