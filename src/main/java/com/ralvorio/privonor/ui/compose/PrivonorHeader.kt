/*
 * Draws the top of the leaderboard screen in one of two layouts, chosen by the current UI state.
 * PrivonorHeader sends the Stats and TopPlayers states to a compact column, and sends None or a
 * null state to a larger branded banner. Each layout sets its own status bar color and adds a
 * close button that passes OnCloseClicked to the shared onEvent callback. ClosePageIcon wraps the
 * design system page header around a single tertiary icon button.
 */
package com.ralvorio.privonor.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvorio.privonor.ui.PrivonorInteractionEvent
import com.ralvorio.data.privonor.repo.uistate.LeaderboardUiState
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.SetStatusBarColor

@Composable
fun PrivonorHeader(
    state: LeaderboardUiState?,
    onEvent: (PrivonorInteractionEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null state shows the same banner as None. Only the compact layout gets the caller's
    // modifier; the banner builds its own.
    when(state) {
        is LeaderboardUiState.Stats -> PrivonorHeaderBody(onEvent, modifier)
        is LeaderboardUiState.TopPlayers -> PrivonorHeaderBody(onEvent, modifier)
        LeaderboardUiState.None, null -> PrivonorHeaderControl(onEvent)
    }
}

@Composable
fun PrivonorHeaderControl(onEvent: (PrivonorInteractionEvent) -> Unit) {
    // The brand color is used for both the status bar and the banner box, so the two look like one
    // surface.
    val statusBarColor = DS.colors.background.brand.resolve()
    SetStatusBarColor(color = statusBarColor, darkIcons = true)

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = DS.spacing.y.large * 2)

    ) {
        val (imageRef, backgroundRef) = createRefs()
        // The box height is a fifth of the screen height, so an 800dp tall screen gives a 160dp
        // box.
        val screenHeight: Int = LocalConfiguration.current.screenHeightDp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((screenHeight * 0.2f).dp)
                .constrainAs(backgroundRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(statusBarColor),
        )

        Image(
            painter = painterResource(id = 2131233540),
            contentDescription = null,
            modifier = Modifier
                .height(195.dp)
                .constrainAs(imageRef) {
                    start.linkTo(parent.start, margin = 8.dp)
                    bottom.linkTo(backgroundRef.bottom)
                }
                .offset(x = (-40).dp, y = 50.dp),
            contentScale = ContentScale.FillHeight,
        )

        ClosePageIcon(
            onClose = {
                onEvent(PrivonorInteractionEvent.OnCloseClicked)
            }
        )
    }
}

@Composable
fun PrivonorHeaderBody(onEvent: (PrivonorInteractionEvent) -> Unit, modifier: Modifier) {
    // This layout uses the primary background instead of the brand color used by the banner.
    val statusBarColor = DS.colors.background.primary.resolve()
    SetStatusBarColor(color = statusBarColor, darkIcons = true)

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // Here the close button sits above a smaller 100dp image, both centered horizontally.
        ClosePageIcon(onClose = {
            onEvent(PrivonorInteractionEvent.OnCloseClicked)
        })
        Image(
            painter = painterResource(id = 2131233540),
            contentDescription = null,
            modifier = Modifier.height(100.dp),
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Composable
fun ClosePageIcon(onClose: () -> Unit) {
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        size = DSIcon.Size.XL,
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                ),
                state = DSIconButton.State(),
                onClick = onClose,
                testTags = DSIconButton.TestTags(iconButton = "LANDING_PAGE_CLOSE_TEST_TAG")
            )
        },
    )
}
