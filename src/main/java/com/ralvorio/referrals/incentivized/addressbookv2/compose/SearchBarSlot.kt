/*
 * Renders a design-system search bar that behaves like a button, reporting taps through the stored
 * callback instead of accepting typed input.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.components.input.search.Search
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.input.search.DSSearch
import com.ralvorio.design_system.theme.DS
import com.ralvorio.intercepts.usecase.PermissionInterceptUseCase

internal class SearchBarSlot(
    private val onSearchFocused: () -> Unit
) {
    @Composable
    fun invoke() {
        // The search field itself is disabled; a tap anywhere on it reports focus instead.
        DS.Search(DSSearch.Properties(),
            DSSearch.State(enabled = false),
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(onSearchFocused) { { onSearchFocused() } }
            )
        )
    }
}
