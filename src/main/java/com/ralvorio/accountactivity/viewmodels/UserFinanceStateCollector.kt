/*
 * Forwards the userFinanceState field of each HomeApiDto to a downstream collector, one emission
 * for each upstream value.
 */
package com.ralvorio.accountactivity.viewmodels

import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserFinanceState
import kotlinx.coroutines.flow.FlowCollector

class UserFinanceStateCollector(private val downstream: FlowCollector<UserFinanceState?>): FlowCollector<HomeApiDto> {

    override suspend fun emit(value: HomeApiDto) {
        // Downstream accepts null, so nothing is filtered here.
        downstream.emit(value.userFinanceState)
    }
}
