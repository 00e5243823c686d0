/*
 * Shaped as a suspend (CoroutineScope) -> Unit so it can run as an effect block, where it sets the
 * visibility state to true.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class VisibilityStateEffect(
    private val visibilityState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        visibilityState.value = true
    }
}
