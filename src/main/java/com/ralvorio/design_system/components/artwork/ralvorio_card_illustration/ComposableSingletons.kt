/*
 * Defines two composable lambdas. One draws the card illustration with a sample holder name and a
 * masked card number. The other draws that same content inside themedSurface.
 */
package com.ralvorio.design_system.components.artwork.ralvorio_card_illustration

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

internal val composableLambda: @Composable () -> Unit = {
    DS.RalvoRioCardIllustration(
        properties = DSRalvoRioCardIllustration.Properties(
            cardHolder = rawData("ALEX EXAMPLE"),
            cardNumber = rawData("•••• •••• •••• 1234")
        )
    )
}

internal val defaultValue: @Composable () -> Unit = {
    themedSurface {
        composableLambda()
    }
}
