/*
 * Turns each UserState into its home model for the downstream collector.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.FlowCollector

class HomeStateModelCollector(private val downstream: FlowCollector<HomeStateModel?>): FlowCollector<UserState> {

    override suspend fun emit(value: UserState) {
        // Any state other than UserState.Data is sent downstream as null rather than skipped.
        downstream.emit((value as? UserState.Data?)?.data)
    }
}
