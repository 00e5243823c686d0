/*
 * Exposes a cash-out state flow as a flow of nullable cash-out models by collecting upstream
 * through a UserCashoutModelCollector for each downstream collector.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.state.UserCashOutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCashoutModelFlow(private val flow: Flow<UserCashOutState>): Flow<UserCashoutModel?> {
    override suspend fun collect(collector: FlowCollector<UserCashoutModel?>) {
        flow.collect(UserCashoutModelCollector(collector))
    }
}
