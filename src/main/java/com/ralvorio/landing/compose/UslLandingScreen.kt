/*
 * Draws a full-screen landing page on a medium yellow accent background, with a header, body text
 * and a single get-started button. The status bar color is set through the Accompanist system UI
 * controller inside SideEffect, so it follows the resolved background. A Box layers three
 * children. The first is an illustration set down from the top edge. The second is a text column
 * centred on the screen. The third is a button column anchored to the bottom, and its button
 * reports taps through onGetStartedButtonClick.
 */
package com.ralvorio.landing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.landing.R
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun UslLandingScreen(
    onGetStartedButtonClick: () -> Unit,
    onDebugMenuClick: () -> Unit
) {
    // rememberSystemUiController keeps the same controller across recompositions of this screen.
    val systemUiController = rememberSystemUiController()
    val backgroundColor = DS.colors.background.accent.yellow.medium.resolve()
    // SideEffect runs only after a composition has been applied, so discarded compositions never
    // change the status bar. It runs again on each recomposition with the color resolved in that
    // pass.
    SideEffect {
        systemUiController.setStatusBarColor(backgroundColor)
    }

    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Padded down by the xxl spacing step and stretched to full width, with the image placed
        // at the top right.
        DS.IllustrationContainer(
            properties = DSIllustrationContainer.Properties(
                illustration = R.drawable.default_illustration.ofResource(),
                position = DSIllustrationContainer.Position.TopRight
            ),
            modifier = Modifier
                .padding(
                    top = DS.spacing.scale.xxl
                )
                .fillMaxWidth()
        )
        // Centred in the Box, independently of the illustration and the bottom button column. Box
        // does not space its children apart, so tall text can reach into those areas.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = DS.spacing.container.standalone),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = R.string.usl_landing_header.resourceData(),
                    typography = DSLabel.Typography.Base.Display(
                        size = DSLabel.Typography.Base.Display.Size.Medium,
                    )
                )
            )
            // Medium spacing step between the display header and the large body text.
            Spacer(modifier = Modifier.height(DS.spacing.scale.medium))
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = R.string.usl_landing_text.resourceData(),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Large,
                    )
                ),
            )
        }
        // fillMaxWidth here gives the button below the full width inside the standalone horizontal
        // padding, while the large vertical padding lifts it off the bottom edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = DS.spacing.container.standalone,
                    vertical = DS.spacing.scale.large
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The state is built inline with enabled set to true, and the test tag lets automation
            // tests find the button.
            DS.Button(
                properties = DSButton.Properties(
                    label = R.string.get_started_button_text.resourceData(),
                    size = DSButton.Size.Large
                ),
                state = DSButton.State(
                    enabled = true
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(UslLandingTestTags.GET_STARTED_BUTTON),
                onClick = onGetStartedButtonClick
            )
        }
    }
}
