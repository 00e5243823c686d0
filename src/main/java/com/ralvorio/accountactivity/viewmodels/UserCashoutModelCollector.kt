/*
 * Maps cash-out states to nullable models for a downstream collector. Data states pass their
 * payload through, and every other state emits null.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.state.UserCashOutState
import kotlinx.coroutines.flow.FlowCollector

class UserCashoutModelCollector(private val collector: FlowCollector<UserCashoutModel?>) :
    FlowCollector<UserCashOutState> {
    override suspend fun emit(value: UserCashOutState) {
        collector.emit(if(value is UserCashOutState.Data) {
            value.data
        } else {
            null
        })
    }
}
