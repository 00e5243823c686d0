package com.ralvorio.core.design.compose.ui.component

import androidx.compose.runtime.Composable

/**
 * Receiver scope for toolbar content
 */
interface ToolbarScope {
    /**
     * The content has a ToolbarScope receiver, so it can only be called where a ToolbarScope is in
     * scope.
     */
    @Composable
    fun ToolbarScope.content()
}
