/*
 * Exposes an upstream HomeApiDto flow as a flow of nullable UserState values, with
 * UserStateCollector doing the extraction.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserStateFlow(private val upstream: Flow<HomeApiDto>): Flow<UserState?> {
    override suspend fun collect(collector: FlowCollector<UserState?>) {
        // Each collect call wraps the given collector in a new UserStateCollector and collects
        // upstream with it.
        upstream.collect(UserStateCollector(collector))
    }
}
