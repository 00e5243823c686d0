/*
 * Defines preview content for TDHeroTile, mirroring the TDHero previews. tdHeroTileComposable
 * renders two tiles in a Column with a Divider between them, differing only in speed type.
 * tdHeroTileSurface wraps that lambda in themedSurface so the tiles render under the design-system
 * theme. The tile takes its Properties from TDHeroTile but its State from TDHero, so changes to
 * the fields of TDHero.State must be reflected here as well.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.runtime.Composable

val tdHeroTileComposable: @Composable () -> Unit = {
    androidx.compose.foundation.layout.Column { 
        // Lightning-speed sample built from TDHero.State, shared in shape with the hero previews.
        com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile(
                    properties = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile.Properties(),
                            state = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.State(
                    dollarInCents=10000,
                    type=com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.Type.LightningSpeed,
                    transferOutInfo="Acme -> Wells Fargo",
                    transferOutDate="Initiated on Jun 6, 2023"
                )
                )
        // Separator between the two preview variants, all arguments left at their defaults
        androidx.compose.material.Divider()
                // Standard-speed counterpart with otherwise identical sample values.
                com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile(
                    properties = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHeroTile.Properties(),
                            state = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.State(
                    dollarInCents=10000,
                    type=com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.Type.StandardSpeed,
                    transferOutInfo="Acme -> Wells Fargo",
                    transferOutDate="Initiated on Jun 6, 2023"
                )
                )
    }
}

val tdHeroTileSurface: @Composable () -> Unit = {
    com.ralvorio.design_system.components.containers.themedSurface(
                content=tdHeroTileComposable
                )
}
