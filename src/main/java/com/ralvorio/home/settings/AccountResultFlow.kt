package com.ralvorio.home.settings

import com.ralvorio.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that unwraps the data of each Result, which is expected to be a Result.Success.
 * @see AccountResultCollector
 */
class AccountResultFlow(
    private val source: Flow<Result<*>>): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any cast failure in the collector ends this collection with an exception.
        source.collect(AccountResultCollector(collector))
    }
}
