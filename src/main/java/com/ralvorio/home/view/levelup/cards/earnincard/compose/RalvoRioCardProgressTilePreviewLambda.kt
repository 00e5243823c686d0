/*
 * Renders a design-time preview that stacks three card states through renderCardContent with no-op
 * callbacks, so the tiles can be viewed without real data or handlers. Error, Loading and Hidden
 * models are not included.
 */
package com.ralvorio.home.view.levelup.cards.earnincard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.home.data.levelup.cardoboardingprogress.RalvoRioCardOnboardingProgressCardModel

@Preview
@Composable
fun RalvoRioCardProgressTilePreviewLambda() {
    // The tiles appear top to bottom in call order, each centred horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The expanded ready tile comes first and has no dismiss action.
        renderCardContent(
            model = RalvoRioCardOnboardingProgressCardModel.ReadyExpandedContent(
                title = "Your RalvoRio Card is ready!",
                buttonText = "Get it now"
            ),
            onGetRalvoRioCardClick = { /* No-op */ },
            onDismissCardClick = { /* No-op */ },
            onFinishSetupClick = { /* No-op */ },
            onRefreshPress = { /* No-op */ }
        )
        // Uses the same title and button text as the expanded tile, so the two ready layouts can
        // be compared directly.
        renderCardContent(
            model = RalvoRioCardOnboardingProgressCardModel.ReadyCompactContent(
                title = "Your RalvoRio Card is ready!",
                buttonText = "Get it now"
            ),
            onGetRalvoRioCardClick = { /* No-op */ },
            onDismissCardClick = { /* No-op */ },
            onFinishSetupClick = { /* No-op */ },
            onRefreshPress = { /* No-op */ }
        )
        // Here only the finish-setup callback would be used by the tile, along with dismiss.
        renderCardContent(
            model = RalvoRioCardOnboardingProgressCardModel.FinishSetupCompactContent(
                title = "Resume setting up Live Pay.",
                buttonText = "Resume"
            ),
            onGetRalvoRioCardClick = { /* No-op */ },
            onDismissCardClick = { /* No-op */ },
            onFinishSetupClick = { /* No-op */ },
            onRefreshPress = { /* No-op */ }
        )
    }
}
