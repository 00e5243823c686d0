/*
 * Calls whichever callback the state holds at call time.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.State

private fun invokeCallbackState(callbackState: State<() -> Unit>) {
    callbackState.value.invoke()
}
