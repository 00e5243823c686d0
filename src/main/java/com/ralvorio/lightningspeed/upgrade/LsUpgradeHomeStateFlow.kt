/*
 * Unwraps each UserState.Data from the upstream flow and emits its HomeStateModel payload, once
 * per upstream value, without filtering.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LsUpgradeHomeStateFlow(
    private val upstream: Flow<UserState.Data>,
) : Flow<HomeStateModel> {
    public override suspend fun collect(
        collector: FlowCollector<HomeStateModel>,
    ) {
        upstream.collect { value ->
            collector.emit(value.data)
        }
    }
}
