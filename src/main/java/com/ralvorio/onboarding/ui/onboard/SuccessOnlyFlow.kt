/*
 * Wraps an upstream flow and passes on, unchanged, only values that are Result.Success; every
 * other value, including non-Result values, is silently dropped while collection continues.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the upstream values that are a Result.Success.
 */
class SuccessOnlyFlow<out T>(
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            if (value is Result.Success<*>) {
                collector.emit(value)
            }
        }
    }
}
