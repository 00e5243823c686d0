/*
 * Renders two activation boost tiles stacked in a gray column, both with a total amount of 5000,
 * one eligible for a scratch card and one not. The object's invoke operator lets callers write
 * ActivationBoostLambda() as a composable call. Each tile gets its own remembered event handler,
 * and a trailing spacer adds room at the bottom.
 */
package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.DefaultPadding
import com.ralvorio.home.data.levelup.cardactivationtile.RalvoRioCardActivationTileModel
import com.ralvorio.home.view.levelup.cards.cardactivationtile.renderActivationTile

internal object ActivationBoostLambda {
    @Composable
    operator fun invoke() {
        // The background comes before the padding in the modifier chain, so the gray also fills
        // the top padding. Children sit 16dp apart.
        Column(
            modifier = Modifier
                .background(Color.LightGray, RectangleShape)
                .padding(top = DefaultPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
            // Kotlin accepts the positional null after the named model and onEvent only because
            // those fill the first two parameter slots, so null goes to the third parameter.
            renderActivationTile(

                model = RalvoRioCardActivationTileModel.Content(

                    scenario = RalvoRioCardActivationTileModel.Content.ActivationScenario.ActivationBoost(
                        totalAmount = 5000,
                        isEligibleForScratchCard = true,
                    ),
                ),
                onEvent = remember {
                    // remember keeps one handler instance across recompositions instead of
                    // building a new one each time. Each tile owns a distinct debugModel value.
                    ActivationTileEventHandler(
                        debugModel = 5,
                    )
                },
                null,
            )
            renderActivationTile(

                model = RalvoRioCardActivationTileModel.Content(

                    scenario = RalvoRioCardActivationTileModel.Content.ActivationScenario.ActivationBoost(
                        totalAmount = 5000,
                        isEligibleForScratchCard = false,
                    ),
                ),
                onEvent = remember {
                    ActivationTileEventHandler(
                        debugModel = 6,
                    )
                },
                null,
            )
            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }
    }
}
