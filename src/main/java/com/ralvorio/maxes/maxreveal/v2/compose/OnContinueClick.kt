/*
 * Invokes whichever lambda the State holds when it is called.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.State

private suspend fun onContinueClick(currentOnContinueClick: State<() -> Unit>) {
    currentOnContinueClick.value()
}
