/*
 * Builds the Compose confirmation screen shown after direct deposit setup. There are two variants,
 * chosen by a ConfirmationScreen value. SetupConfirmationScreen lays out, top to bottom, a
 * transparent header, an illustration and a tile flow with a single continue button in its footer.
 * It hands the same state down to ConfirmationContent, which picks the matching title and body
 * strings. ConfirmationTitleAndBody then renders those strings as two large content blocks. The
 * state decides both the picture and the text, so any new ConfirmationScreen case needs a branch
 * in both when blocks.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.ddupgrade.R
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Keeps no state of its own: what it shows depends only on the state passed in, and the button
 * only calls onContinue.
 */
@Composable
fun SetupConfirmationScreen(
    state: ConfirmationScreen,
    onContinue: () -> Unit,
) {
    themedSurface {
        Column {
            DS.PageHeader(
                properties =
                    DSPageHeader.Properties(
                        transparent = true,
                    ),
            )
            // Uses a 21:9 fixed aspect ratio, cropped and anchored center-left, so the
            // illustration height follows the screen width.
            DS.IllustrationContainer(
                properties =
                    DSIllustrationContainer.Properties(
                        illustration =
                            when (state) {
                                // This when is used as a value, so it must cover every
                                // ConfirmationScreen case. For example, EmailConfirmation selects
                                // the email drawable and HRConfirmation selects the celebration
                                // image.
                                ConfirmationScreen.EmailConfirmation -> ofResource(R.drawable.gif_email_confirmationpng)
                                ConfirmationScreen.HRConfirmation -> ofResource(R.drawable.image_celebration_illustration)
                            },
                        type = DSIllustrationContainer.Type.OverSizedCropped(),
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine),
                    ),
            )
            // With Sticky scroll mode, the footer button group stays in place while the
            // confirmation text is laid out in the tile flow's content area.
            DS.TileFlow(
                properties =
                    DSTileFlow.Properties(
                        contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                        footer =
                            DSTileFlow.Footer(
                                properties =
                                    DSButtonGroup.Properties(
                                        buttons =
                                            listOf(
                                                DSButtonGroup.Button(
                                                    properties =
                                                        DSButton.Properties(
                                                            label = R.string.dd_upgrade_setup_confirmation_button_title.resourceData(),
                                                            size = DSButton.Size.Large,
                                                        ),
                                                    state = DSButton.State(),
                                                    testTags =
                                                        DSButton.TestTags(
                                                            buttonTag = "TEST_TAG_DD_SETUP_CONFIRMATION_CONTINUE",
                                                        ),
                                                    onClick = onContinue,
                                                ),
                                            ),
                                        stretched = true,
                                    ),
                            ),
                    ),
            ) {
                // Receives the same state as the illustration above, so picture and wording always
                // describe the same variant.
                ConfirmationContent(
                    screen = state,
                )
            }
        }
    }
}

/**
 * Wraps the title and body in a Column so they stack vertically inside the tile flow content.
 */
@Composable
fun ConfirmationContent(screen: ConfirmationScreen) {
    Column {
        // Maps each case to a pair of string resources. The title and body for one variant always
        // come from the same branch, so they cannot mismatch.
        when (screen) {
            ConfirmationScreen.EmailConfirmation ->
                ConfirmationTitleAndBody(
                    titleRes = R.string.dd_upgrade_setup_complete_email_confirmation_title,
                    bodyRes = R.string.dd_upgrade_setup_complete_email_confirmation_body,
                )
            ConfirmationScreen.HRConfirmation ->
                ConfirmationTitleAndBody(
                    titleRes = R.string.dd_upgrade_setup_complete_hr_confirmation_title,
                    bodyRes = R.string.dd_upgrade_setup_complete_hr_confirmation_body,
                )
        }
    }
}

/**
 * Both parameters are string resource IDs, not literal text, and are turned into resource data for
 * the design system to resolve.
 */
@Composable
fun ConfirmationTitleAndBody(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
) {
    // The title goes in the label slot of the content component, while the body below uses the
    // description slot, so each gets that slot's styling.
    DS.renderContent(
        properties =
            DSContent.Properties(
                label = titleRes.resourceData(),
                size = DSContent.Size.Large,
            ),
    )

    // Separates title from body by the theme's medium gap rather than a fixed value.
    Spacer(modifier = Modifier.height(DS.spacing.gap.medium))

    // Uses the same Large size as the title so both blocks match in scale.
    DS.renderContent(
        properties =
            DSContent.Properties(
                description = bodyRes.resourceData(),
                size = DSContent.Size.Large,
            ),
    )
}
