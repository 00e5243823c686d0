/*
 * Forwards only the UserState.Data values from an upstream flow of nullable user states.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataFilter(private val upstream: Flow<UserState?>) :
    Flow<UserState.Data> {
    override suspend fun collect(collector: FlowCollector<UserState.Data>) {
        upstream.collect {
            // A null or any other state produces no emission, and the data value is never changed.
            if (it is UserState.Data) {
                collector.emit(it)
            }
        }
    }
}
