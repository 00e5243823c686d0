/*
 * Exposes a finance state flow as a flow of nullable finance models by collecting upstream through
 * a UserFinanceModelCollector for each downstream collector.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.UserFinanceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFinanceModelFlow(private val flow: Flow<UserFinanceState>): Flow<UserFinanceModel?> {
    override suspend fun collect(collector: FlowCollector<UserFinanceModel?>) {
        flow.collect(UserFinanceModelCollector(collector))
    }
}
