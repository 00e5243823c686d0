/*
 * Dispatches Start, waits one second, then dispatches UserReadyToContinueFromIntro, suspending the
 * caller through the wait.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.State
import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.startIntro(
    store: MaxRevealStateStore,
    callbackState: State<() -> Unit>,
) {
    // launch returns at once, so the callback cannot hold up Start.
    launch {
        callbackState.value.invoke()
    }
    store.dispatch(MaxRevealAction.Start)
    delay(1000L)
    store.dispatch(MaxRevealAction.UserReadyToContinueFromIntro)
}
