/*
 * Places the hero content inside a design-system tile with small vertical padding. The tile's size
 * is mapped one-to-one onto the hero's size, and the state is passed through unchanged. Test tags
 * are never forwarded, so the hero's elements inside the tile carry no test tags.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.containers.tile.Tile
import com.ralvorio.design_system.theme.DS

@Composable
internal fun TDHeroTile(
    modifier: Modifier = Modifier,
    properties: TDHeroTile.Properties,
    state: TDHero.State
) {
    // The padding is added to the caller's modifier, so the caller's own modifiers still apply to
    // the tile.
    DS.Tile(
        modifier = modifier.padding(vertical = DS.spacing.inset.small),
        properties = DSTile.Properties()
    ) {
        TDHero(
            properties = TDHero.Properties(
                size = when (properties.size) {
                    // Each tile size maps to the hero size of the same name, which keeps the Large
                    // and Medium amount sizes equal here too.
                    TDHeroTile.Size.Large -> TDHero.Size.Large
                    TDHeroTile.Size.Medium -> TDHero.Size.Medium
                    TDHeroTile.Size.Small -> TDHero.Size.Small
                }
            ),
            state = state,
            tags = null
        )
    }
}
