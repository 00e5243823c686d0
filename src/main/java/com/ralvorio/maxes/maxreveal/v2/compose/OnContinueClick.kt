package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.runtime.k1

/**
 * Reads value when the call runs, so a later-replaced callback still fires.
 */
private suspend fun onContinueClick(currentOnContinueClick: k1<() -> Unit>) {
    currentOnContinueClick.value()
}
