/*
 * Renders the activation tile in its error state, using an Error model with included set to true,
 * inside a gray column with top padding. The invoke operator lets ErrorLambda() be called like a
 * composable.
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

internal object ErrorLambda {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(Color.LightGray, RectangleShape)
                .padding(top = DefaultPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
        ) {
            // Unlike the content demos, this model is RalvoRioCardActivationTileModel.Error
            // itself, with no scenario inside it. The handler is remembered, so recomposition
            // reuses the same instance.
            renderActivationTile(
                model = RalvoRioCardActivationTileModel.Error(
                    included = true,
                ),
                onEvent = remember {
                    ActivationTileEventHandler(
                        debugModel = 7,
                    )
                },
                null,
            )
            // Adds room at the bottom: 16dp of height on top of the 16dp column spacing.
            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }
    }
}
