/*
 * Renders the autopay confirmation screen: a close header, an illustration, and a title with
 * description chosen from the payment state, above one full-width done button.
 * AutoPayConfirmationScreen passes Content and PrimaryButton to the shared layout helper as its
 * main and bottom slots. The close and done callbacks travel down to the header icon button and
 * the button group. Content recomputes its texts and image from its parameters on every
 * composition and stores nothing.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

@Composable
fun AutoPayConfirmationScreen(
    onClosePress: () -> Unit,
    onPrimaryClick: () -> Unit,
    state: AutoPayUpcomingPaymentDetailsState? = null,
    isPending: Boolean = false,
) {
    AutoPayComposeUtils.ScreenLayout(
        main = { Content(state, isPending, onClosePress) },
        bottom = { PrimaryButton(onPrimaryClick) },
        null,
    )
}

@Composable
fun Content(
    state: AutoPayUpcomingPaymentDetailsState?,
    isPending: Boolean,
    onClosePress: () -> Unit,
) {
    // A pending payment always shows the pending title, even when details are known.
    val title = when {
        // Details that are present and not pending give the formatted title, with amount, bank
        // details and scheduled date passed as arguments in that order to match the string's
        // placeholders.
        state != null && !isPending -> asStringData(
            resourceWithArguments(
                arrayOf(state.paymentAmount, state.bankDetails, state.scheduledDate),
                R.string.autopay_confirmation_screen_title,
            ),
        )
        // Reached only when state is null and the payment is not pending, so missing details
        // without a pending flag show the failed title; for example, the default call with state
        // null and isPending false lands here.
        !isPending -> resourceData(R.string.autopay_confirmation_screen_failed_title)
        else -> resourceData(R.string.autopay_confirmation_screen_pending_title)
    }

    // Depends only on isPending, so the failed case shares the normal description and differs from
    // success only in its title.
    val description = when {
        isPending -> resourceData(R.string.autopay_confirmation_screen_pending_description)
        else -> resourceData(R.string.autopay_confirmation_screen_description)
    }
    // Also keyed only on isPending: pending gets the second image, while both success and failure
    // get the first.
    val illustration = when {
        isPending -> ofResource(R.drawable.il_confirmation_1)
        else -> ofResource(R.drawable.il_confirmation_0)
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Calls this file's PageHeader, which places the close icon in the header's end slot,
        // rather than the design-system header directly.
        PageHeader(onClosePress)
        DS.TileFlow(DSTileFlow.Properties()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Contained at a 3:2 landscape ratio, positioned CenterLeft, with large top
                // spacing separating it from the header.
                DS.IllustrationContainer(
                    DSIllustrationContainer.Properties(
                        illustration,
                        DSIllustrationContainer.Type.Contained,
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            aspectRatio = DSFixedAspectRatio.AspectRatio.ThreeTwo,
                            orientation = DSFixedAspectRatio.Orientation.Landscape,
                        ),
                    ),
                    modifier = Modifier.padding(top = DS.spacing.scale.large),
                )

                // The title chosen above becomes the label, with the description under it, at
                // Large size.
                DS.renderContent(
                    DSContent.Properties(
                        DSContent.Size.Large,
                        label = title,
                        description = description,
                    ),
                )
            }
        }
    }
}

@Composable
fun PageHeader(onClosePress: () -> Unit) {
    // Only the end content is set, so the header shows just the close icon, which calls
    // onClosePress when tapped.
    DS.PageHeader(
        endContent = {
            AutoPayComposeUtils.iconButton(
                DSIcons.General.xClose,
                onIconButtonClick = onClosePress,
            )
        },
    )
}

@Composable
fun PrimaryButton(onPrimaryClick: () -> Unit) {
    val modifier = Modifier.padding(vertical = DS.spacing.scale.medium)
    // The single button uses a default state, and the group's stretched and vertical flags make it
    // span the bottom area's width.
    val buttons = listOf(
        DSButtonGroup.Button(
            properties = DSButton.Properties(
                label = resourceData(R.string.autopay_confirmation_screen_done_button),
                size = DSButton.Size.Large,
            ),
            state = DSButton.State(),
            onClick = onPrimaryClick,
        ),
    )
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = buttons,
            stretched = true,
            vertical = true,
        ),
        modifier = modifier,
    )
}
