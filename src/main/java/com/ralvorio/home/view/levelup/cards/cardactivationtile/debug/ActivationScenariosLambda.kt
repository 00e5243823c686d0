/*
 * Renders three activation tiles in a gray column: two plain activation scenarios that differ only
 * in whether the shipping address can be modified, then a resume-activation scenario. Each tile
 * builds its model inline and gets its own remembered event handler. The object's invoke operator
 * makes ActivationScenariosLambda() callable like a composable function.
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
import com.ralvorio.routing.RalvoRioCardDetails

internal object ActivationScenariosLambda {
    @Composable
    operator fun invoke() {
        // The gray background is applied before the top padding, so it also covers the padded
        // strip. Children are spaced 16dp apart.
        Column(
            modifier = Modifier
                .background(Color.LightGray, RectangleShape)
                .padding(top = DefaultPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
            // The first two tiles pass identical card details, so the only difference between them
            // is canModifyShippingAddress, which is false here and true in the next tile.
            renderActivationTile(

                model = RalvoRioCardActivationTileModel.Content(

                    scenario = RalvoRioCardActivationTileModel.Content.ActivationScenario.Activation(
                        canModifyShippingAddress = false,
                        ralvoRioCardDetails = RalvoRioCardDetails(
                            tracking = "",
                            provider = "",
                        ),
                    ),
                ),
                onEvent = remember {
                    // remember creates this handler once and reuses it on recomposition. The
                    // debugModel values 1, 2 and 3 keep the three handlers distinct.
                    ActivationTileEventHandler(
                        debugModel = 1,
                    )
                },
                null,
            )
            renderActivationTile(

                model = RalvoRioCardActivationTileModel.Content(

                    scenario = RalvoRioCardActivationTileModel.Content.ActivationScenario.Activation(
                        canModifyShippingAddress = true,
                        ralvoRioCardDetails = RalvoRioCardDetails(
                            tracking = "",
                            provider = "",
                        ),
                    ),
                ),
                onEvent = remember {
                    ActivationTileEventHandler(
                        debugModel = 2,
                    )
                },
                null,
            )
            // ResumeActivation takes only card details and has no shipping-address flag.
            renderActivationTile(

                model = RalvoRioCardActivationTileModel.Content(

                    scenario = RalvoRioCardActivationTileModel.Content.ActivationScenario.ResumeActivation(
                        ralvoRioCardDetails = RalvoRioCardDetails(
                            tracking = "",
                            provider = "",
                        ),
                    ),
                ),
                onEvent = remember {
                    ActivationTileEventHandler(
                        debugModel = 3,
                    )
                },
                null,
            )
            // spacedBy(16.dp) also inserts a gap before this spacer, so the last tile ends 32dp
            // above the column's bottom (a 16dp gap plus 16dp of height).
            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }
    }
}
