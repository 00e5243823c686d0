package com.ralvorio.home.settings

import com.ralvorio.core.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector transformation that goes from Result<*> to the Success data value up to its collectors.
 * Each value is cast to Result.Success.
 * @param downstream Indicates the next collector.
 * @see AccountResultFlow
 */

class AccountResultCollector (private val downstream: FlowCollector<Any?>) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        // Precondition: every Result must be a Success; another subtype throws ClassCastException
        // here. Success data may itself be null.
        downstream.emit((value as Result.Success).data)
    }
}
