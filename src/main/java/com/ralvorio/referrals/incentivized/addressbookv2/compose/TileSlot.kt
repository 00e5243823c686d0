/*
 * Places the tappable search bar inside a design-system tile with default properties and forwards
 * the focus callback.
 */
package com.ralvorio.referrals.incentivized.addressbookv2.compose

import com.ralvorio.design_system.components.containers.tile.Tile
import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.base.models.LayoffProtectionPromoCardStyle

private class TileSlot(private val onSearchFocused: () -> Unit) {
    @Composable
    fun invoke() {
        DS.Tile(DSTile.Properties()) {
            // A new SearchBarSlot is built on each composition, but its remembered values are held
            // by the composition, not the object.
            SearchBarSlot(onSearchFocused).invoke()
        }
    }
}
