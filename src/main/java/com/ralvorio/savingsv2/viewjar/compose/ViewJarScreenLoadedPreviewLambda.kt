/*
 * Wraps ViewJarScreenLoadedPreviewContentLambda for the same Loaded state and passes it as content
 * to the design system's themedSurface.
 */
package com.ralvorio.savingsv2.viewjar.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.savingsv2.viewjar.ViewJarUiState

internal class ViewJarScreenLoadedPreviewLambda(
    private val loaded: ViewJarUiState.Loaded
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        themedSurface(content = ViewJarScreenLoadedPreviewContentLambda(loaded))
    }
}
