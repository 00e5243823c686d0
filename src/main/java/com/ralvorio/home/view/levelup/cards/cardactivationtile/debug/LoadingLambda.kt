/*
 * Renders the activation tile in its loading state from a Loading model with included set to true,
 * inside a gray column. The invoke operator lets LoadingLambda() be called like a composable.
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

internal object LoadingLambda {
    @Composable
    operator fun invoke() {
        // Only this demo adds horizontal DefaultPadding after the top padding. Both paddings
        // follow the background, so the gray spans the insets while the tile is narrowed on both
        // sides.
        Column(
            modifier = Modifier
                .background(Color.LightGray, RectangleShape)
                .padding(top = DefaultPadding)
                .padding(horizontal = DefaultPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
            renderActivationTile(
                model = RalvoRioCardActivationTileModel.Loading(
                    included = true,
                ),
                onEvent = remember {
                    // remember keeps a single handler for the tile across recompositions.
                    ActivationTileEventHandler(
                        debugModel = 4,
                    )
                },
                null,
            )
            // The spacer adds 16dp beneath the tile after the 16dp column gap.
            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }
    }
}
