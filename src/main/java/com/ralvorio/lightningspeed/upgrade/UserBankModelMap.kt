/*
 * Turns each bank Data state from upstream into its data field, one emission per input.
 */
package com.ralvorio.lightningspeed.upgrade

import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserBankModelMap(private val upstream: Flow<UserBankState.Data>) : Flow<UserBankModel?> {
    override suspend fun collect(collector: FlowCollector<UserBankModel?>) {
        upstream.collect {
            // Emitted without a null check, which the nullable output type allows.
            collector.emit(it.data)
        }
    }
}
