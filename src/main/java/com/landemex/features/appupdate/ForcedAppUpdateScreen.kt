/*
 * Shows a full-screen forced-update prompt with a fixed-size illustration, a header and a
 * description, and one full-width button that calls the supplied onCtaClicked lambda. All three
 * texts are read from AppUpdateConfigVars through rawData, so the wording follows the config. The
 * outer column splits the height: the inner column takes weight(1f) and scrolls, while the button
 * column keeps its natural height below it.
 */
package com.landemex.features.appupdate

import com.landemex.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.theme.DS

@Composable
fun ForcedAppUpdateScreen(onCtaClicked: () -> Unit) {
    val designSystem = DS
    // The remembered button state survives recomposition, and its current value is read into the
    // button on each composition.
    val ctaButtonState = designSystem.rememberState()

    // The outer column applies the primary background and the horizontal screen padding to both
    // the scrolling area and the button area.
    Column(
        modifier = Modifier
            .background(designSystem.colors.background.primary.resolve())
            .padding(horizontal = designSystem.spacing.screen.horizontal),
    ) {
        // Scrollable area holding the illustration and the message
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // The illustration box is fixed at 215 by 215 dp from DIMENSIONS, so it does not grow
            // or shrink with the screen width.
            designSystem.IllustrationContainer(
                properties = DSIllustrationContainer.Properties(
                    illustration = ofResource(R.drawable.img_update_account),
                    containerType = DSIllustrationContainer.ContainerType.FixedSize(
                        DpSize(
                            DIMENSIONS.IMAGE_CONTAINER_WIDTH.dp,
                            DIMENSIONS.IMAGE_CONTAINER_HEIGHT.dp,
                        ),
                    ),
                ),
            )

            // The top padding separates the text block from the illustration, and changes to the
            // config values change the copy without code changes.
            designSystem.renderContent(
                properties = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = rawData(AppUpdateConfigVars.forcedAppUpdateHeader),
                    description = rawData(AppUpdateConfigVars.forcedAppUpdateContent),
                ),
                modifier = Modifier.padding(
                    top = designSystem.spacing.large,
                ),
            )
        }

        // This column sits outside the weighted scrolling column, so the button stays at the
        // bottom however long the text is.
        Column(
            modifier = Modifier
                .padding(vertical = designSystem.spacing.medium),
        ) {
            // The group holds a single stretched button whose label comes from config, and the
            // click only forwards to onCtaClicked, leaving the actual update step to the caller.
            designSystem.ButtonGroup(
                properties = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = rawData(AppUpdateConfigVars.forcedAppUpdateCTA),
                                size = DSButton.Size.Large,
                            ),
                            state = ctaButtonState.value,
                            onClick = { onCtaClicked() },
                        ),
                    ),
                    stretched = true,
                ),
            )
        }
    }
}

/**
 * Both sides are 215, which gives a square box, so changing only one of them changes the
 * illustration's aspect.
 */
private object DIMENSIONS {
    const val IMAGE_CONTAINER_WIDTH = 215
    const val IMAGE_CONTAINER_HEIGHT = 215
}
