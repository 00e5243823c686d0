/*
 * Keeps only the UserCashOutState.Data values from an upstream flow of nullable cash-out states,
 * dropping the rest.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.data.home.state.UserCashOutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCashOutDataFilter(private val upstream: Flow<UserCashOutState?>) :
    Flow<UserCashOutState.Data> {
    /**
     * Each collect call starts a new collection of upstream, suspending until upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<UserCashOutState.Data>) {
        upstream.collect {
            if (it is UserCashOutState.Data) {
                collector.emit(it)
            }
        }
    }
}
