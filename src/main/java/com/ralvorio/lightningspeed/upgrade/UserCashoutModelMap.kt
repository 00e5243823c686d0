/*
 * Maps every cash-out Data state from upstream to its data field, emitting one value per input.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.state.UserCashOutState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserCashoutModelMap(private val upstream: Flow<UserCashOutState.Data>) :
    Flow<UserCashoutModel?> {
    override suspend fun collect(collector: FlowCollector<UserCashoutModel?>) {
        upstream.collect {
            // Passed along as is; the nullable output type permits a null payload.
            collector.emit(it.data)
        }
    }
}
