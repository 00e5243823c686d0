/*
 * Exposes an upstream UserState flow as a flow of HomeStateModel values, with
 * HomeStateModelCollector doing the mapping.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.ralvorio.data.home.model.HomeStateModel

class HomeStateModelFlow(private val upstream: Flow<UserState>): Flow<HomeStateModel?> {
    override suspend fun collect(collector: FlowCollector<HomeStateModel?>) {
        // Each collect call runs its own upstream collection, and each upstream value gives
        // exactly one value downstream.
        upstream.collect(HomeStateModelCollector(collector))
    }
}
