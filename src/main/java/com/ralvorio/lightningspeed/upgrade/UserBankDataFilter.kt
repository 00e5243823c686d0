/*
 * Passes on only the UserBankState.Data values from an upstream flow of nullable bank states.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.data.home.state.UserBankState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserBankDataFilter(private val upstream: Flow<UserBankState?>) :
    Flow<UserBankState.Data> {
    override suspend fun collect(collector: FlowCollector<UserBankState.Data>) {
        upstream.collect {
            // Nulls and every other state are skipped silently, so a collector may receive
            // nothing.
            if (it is UserBankState.Data) {
                collector.emit(it)
            }
        }
    }
}
