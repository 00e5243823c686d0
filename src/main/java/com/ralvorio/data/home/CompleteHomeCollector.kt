/*
 * Wraps a collector so that a HomeApiDto reaches it only when all six of its state parts are
 * non-null.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto

import kotlinx.coroutines.flow.FlowCollector

// Passes on only states whose parts have all been loaded.
internal class CompleteHomeCollector(private val downstream: FlowCollector<HomeApiDto>) : FlowCollector<HomeApiDto> {
    override suspend fun emit(value: HomeApiDto) {
        // A value with any null part is dropped, not held back, so downstream sees nothing until
        // one emission carries every part.
        if (value.userHomeState != null
            && value.cashOutState != null
            && value.userBankState != null
            && value.userFinanceState != null
            && value.userInfoState != null
            && value.userAccountState != null) {
            downstream.emit(value)
        }
    }
}
