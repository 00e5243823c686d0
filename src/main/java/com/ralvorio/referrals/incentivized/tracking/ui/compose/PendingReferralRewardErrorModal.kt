/*
 * Shows a modal that reports an error with pending referral rewards. The view state decides
 * whether it is shown and supplies an enrollment period to put into the message.
 * PendingReferralRewardErrorModal builds a footer with a single Done button and nests it into tile
 * properties and then modal properties. It hands ErrorModalContent in as the body. The same
 * onDismiss serves the Done button, the modal's own dismiss and the close icon, so all three exits
 * behave the same. No visibility is held here, so the caller must clear isVisible in onDismiss or
 * the modal stays open.
 */
package com.ralvorio.referrals.incentivized.tracking.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.modal.DSModal
import com.ralvorio.design_system.components.containers.modal.Modal
import com.ralvorio.design_system.components.containers.tile.DSTile
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.FontType
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R as IdsR
import com.ralvorio.illustrations.R.drawable as Illustrations
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsErrorViewState

@Composable
fun PendingReferralRewardErrorModal(
    viewState: PendingInboundReferralRewardsErrorViewState,
    onDismiss: () -> Unit,
) {
    // The only footer action; it runs onDismiss, so "done" and "close" lead to the same outcome.
    val primaryButton =
        DSButtonGroup.Button(
            properties =
                DSButton.Properties(
                    label = resourceData(IdsR.string.referral_done),
                    hierarchy = DSButton.Hierarchy.Primary,
                ),
            state = DSButton.State(),
            onClick = onDismiss,
        )

    // A button group holding one button; the vertical and stretched flags only affect how the
    // design-system group lays it out.
    val buttonGroup =
        DSButtonGroup.Properties(
            vertical = false,
            stretched = true,
            buttons = listOf(primaryButton),
        )

    // Properties nest from the buttons to the footer, then the tile, then the modal; the tile
    // carries the footer that the modal displays.
    val tileProperties =
        DSTile.Properties(
            footer =
                DSTile.Footer(
                    properties = buttonGroup,
                ),
        )

    val modalProperties =
        DSModal.Properties(
            tileProperties = tileProperties,
        )

    // showing is read from viewState.isVisible on each recomposition, so the modal opens and
    // closes only through the caller's state.
    DS.Modal(
        modalProperties,
        state = DSModal.State(showing = viewState.isVisible),
        onDismiss = onDismiss,
        content = {
            ErrorModalContent(viewState.enrollmentPeriod, onDismiss)
        },
    )
}

/**
 * The body is a close icon, an illustration, a title and a description. spacedBy puts the large
 * stack spacing between each of these four children. onDismiss is passed in so the close icon
 * matches the Done button.
 */
@Composable
fun ErrorModalContent(
    enrollmentPeriod: String,
    onDismiss: () -> Unit,
) {
    // Modal content
    Column(
        verticalArrangement = Arrangement.spacedBy(DS.spacing.stack.large),
    ) {
        // Close Button
        DS.IconButton(
            properties =
                DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon =
                        DSIcon.Properties(
                            icon = DSIcons.General.xClose,
                        ),
                ),
            state = DSIconButton.State(),
            modifier = Modifier.align(Alignment.End),
            onClick = onDismiss,
        )

        // The illustration is drawn at a fixed 21:9 ratio, so its height follows the available
        // width.
        DS.IllustrationContainer(
            properties =
                DSIllustrationContainer.Properties(
                    illustration = ofResource(Illustrations.people_looking_at_pin),
                    position = DSIllustrationContainer.Position.CenterLeft,
                    aspectRatio =
                        DSFixedAspectRatio.Properties(
                            aspectRatio = DSFixedAspectRatio.AspectRatio.TwentyOneNine,
                        ),
                ),
        )

        // The title is a fixed string resource in the marketing font; it does not depend on the
        // view state.
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    label = resourceData(IdsR.string.referral_error_v1_title),
                    fontType = FontType.Marketing,
                ),
        )

        // label is null, so only the description is shown. enrollmentPeriod is the single format
        // argument of the description resource, so the resource must expect one argument at the
        // first position.
        DS.ContentV2(
            properties =
                DSContentV2.Properties(
                    size = DSContentV2.Size.Medium2,
                    label = null,
                    description = resourceWithArguments(arrayOf(enrollmentPeriod), IdsR.string.referral_error_v1_description).build(),
                ),
        )
    }
}
