package com.ralvorio.home.settings

import com.ralvorio.data.home.state.RalvorioAccountState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow composite that pushes unwrapped account state values to its collectors.
 * @see AccountDataCollector
 */
class AccountDataFlow(
    private val source: Flow<RalvorioAccountState>
) : Flow<RalvorioAccountState.Data?> {
    /**
     * Collects the source again for each collector; nothing is cached between collections.
     */
    override suspend fun collect(collector: FlowCollector<RalvorioAccountState.Data?>) {
        source.collect(AccountDataCollector(collector))
    }
}
