/*
 * Renders a design-system tile holding a disabled search box as a lazy-list item; tapping the box
 * calls onSearchFocus instead of taking text.
 */
package com.ralvorio.referrals.incentivized.addressbookv3.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.components.input.search.DSSearch
import com.ralvorio.design_system.components.input.search.Search
import com.ralvorio.design_system.theme.DS

/**
 * Holds only the callback run when the search box is tapped.
 */
internal class AddressBookReferralViewSearch(
    private val onSearchFocus: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The box's click handler uses an interaction source remembered across recompositions and
        // a null indication, so a tap shows no ripple or other press feedback.
        DS.Tile(DSTile.Properties()) {
            // The search box only acts as a button that opens the real search view
            DS.Search(
                DSSearch.Properties(),
                DSSearch.State(enabled = false),
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onSearchFocus() },
                ),
            )
        }
    }
}
