/*
 * Renders AccountActivityEmptyContent for a given state inside themedSurface, with a click handler
 * that does nothing, for previewing the layout.
 */
package com.ralvorio.accountactivity.screens.empty.compose

import androidx.compose.runtime.Composable
import com.ralvorio.accountactivity.screens.empty.AccountActivityEmptyState
import com.ralvorio.design_system.components.containers.themedSurface

@Composable
private fun Preview(state: AccountActivityEmptyState) {
    themedSurface(
        content = {
            AccountActivityEmptyContent(
                state,
                {},
            )
        }
    )
}
