/*
 * Preview content that draws ViewJarScreen for a fixed Loaded state, sending its events to a
 * ViewJarEventHandler built with variant 2.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.savingsv2.viewjar.ViewJarInteractionEvent
import com.ralvorio.savingsv2.viewjar.ViewJarUiState

internal class ViewJarScreenLoadedPreviewContentLambda(
    private val loaded: ViewJarUiState.Loaded
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered with no keys, so recomposition reuses the same handler instance.
        val onEvent: (ViewJarInteractionEvent) -> Unit = remember { ViewJarEventHandler(2) }
        ViewJarScreen(state = loaded, onEvent = onEvent)
    }
}
