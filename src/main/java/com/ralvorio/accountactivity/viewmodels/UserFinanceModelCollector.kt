/*
 * Maps finance states to nullable finance models for a downstream collector. The payload of a Data
 * state is forwarded, and any other state emits null, replacing the earlier model downstream.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.UserFinanceState
import kotlinx.coroutines.flow.FlowCollector

class UserFinanceModelCollector(private val collector: FlowCollector<UserFinanceModel?>) :
    FlowCollector<UserFinanceState> {
    override suspend fun emit(value: UserFinanceState) {
        collector.emit(
            if (value is UserFinanceState.Data) {
                value.data
            } else {
                null
            }
        )
    }
}
