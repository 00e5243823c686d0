package com.ralvorio.core.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds initialValue until upstream emits; direct writes are overwritten by later emissions while
 * scope lives.
 */
fun <T> Flow<T>.mutableStateIn(scope: CoroutineScope, initialValue: T): MutableStateFlow<T> {
    val flow = MutableStateFlow(initialValue)
    scope.launch { collect(flow) }
    return flow
}

/** Collects this flow in [scope] from now on, holding [initialValue] until the first emission. */
fun <T> Flow<T>.toStateFlow(scope: CoroutineScope, initialValue: T): StateFlow<T> =
    stateIn(scope, SharingStarted.Eagerly, initialValue)

/** Like [toStateFlow], for screens that start from a loading value. */
fun <T> Flow<T>.stateInScope(scope: CoroutineScope, loadingValue: T): StateFlow<T> = toStateFlow(scope, loadingValue)
