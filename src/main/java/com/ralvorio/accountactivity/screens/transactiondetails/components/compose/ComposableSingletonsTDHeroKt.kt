/*
 * Defines preview content for the TDHero component. tdHeroComposable stacks two TDHero instances
 * in a Column with a Divider between them, so both speed variants render one above the other.
 * tdHeroSurface wraps that lambda in themedSurface so the previews render with the design-system
 * theme. Because the surface reads tdHeroComposable directly, the two values must stay in this
 * package together.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose

import androidx.compose.runtime.Composable

val tdHeroComposable: @Composable () -> Unit = {
    androidx.compose.foundation.layout.Column { 
        // Default Properties and a fixed sample State with the LightningSpeed type.
        com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero(
                    properties = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.Properties(),
                            state = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.State(
                    dollarInCents=10000,
                    type=com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.Type.LightningSpeed,
                    transferOutInfo="Acme -> Wells Fargo",
                    transferOutDate="Initiated on Jun 6, 2023"
                )
                )
        // Separator between the two preview variants, all arguments left at their defaults
        androidx.compose.material.Divider()
                // Same state as the first instance except type StandardSpeed, so any visual
                // difference comes from the speed type alone.
                com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero(
                    properties = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.Properties(),
                            state = com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.State(
                    dollarInCents=10000,
                    type=com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDHero.Type.StandardSpeed,
                    transferOutInfo="Acme -> Wells Fargo",
                    transferOutDate="Initiated on Jun 6, 2023"
                )
                )
    }
}

val tdHeroSurface: @Composable () -> Unit = {
    com.ralvorio.design_system.components.containers.themedSurface(
                content=tdHeroComposable
                )
}
