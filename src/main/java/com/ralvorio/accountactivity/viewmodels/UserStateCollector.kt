/*
 * Passes the userHomeState field of each HomeApiDto downstream, one emission for each upstream
 * value.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.FlowCollector

class UserStateCollector(private val downstream: FlowCollector<UserState?>): FlowCollector<HomeApiDto> {

    override suspend fun emit(value: HomeApiDto) {
        // Nothing is filtered or checked here, so equal consecutive values are each emitted.
        downstream.emit(value.userHomeState)
    }
}
