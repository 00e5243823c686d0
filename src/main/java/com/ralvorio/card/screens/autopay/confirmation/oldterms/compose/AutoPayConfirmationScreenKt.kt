/*
 * Draws the screen shown after autopay is switched on or off. It has a header with a close icon,
 * one large content block whose label and description depend on the flag and the payment details,
 * and a single bottom button. AutoPayConfirmationScreen hands Content and StickyContent to
 * AutoPayComposeUtils.ScreenLayout as its main and bottom slots, and Content places PageHeader
 * above the tile flow. onClose reaches only the header's close icon and onDetails only the bottom
 * button. With the defaults, state is null and the flag is true, so the "on" texts show.
 */
package com.ralvorio.card.screens.autopay.confirmation.oldterms.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.landemex.R
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.autopay.manage.oldterms.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS

/**
 * Confirms that autopay was turned on or off. Turned off with known details, the label names the
 * amount, bank and date of the upcoming payment.
 */
@Composable
fun AutoPayConfirmationScreen(
    onClose: () -> Unit,
    onDetails: () -> Unit,
    state: AutoPayUpcomingPaymentDetailsState? = null,
    isAutoPayEnabled: Boolean = true,
) {
    AutoPayComposeUtils.ScreenLayout(
        main = { Content(state, isAutoPayEnabled, onClose) },
        bottom = { StickyContent(onDetails) },
        null,
    )
}

/**
 * Stacks the header and the content block in a full-width column, aligned to the top and centred
 * horizontally.
 */
@Composable
internal fun Content(
    state: AutoPayUpcomingPaymentDetailsState?,
    isAutoPayOn: Boolean,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PageHeader(onClose)
        DS.TileFlow(DSTileFlow.Properties()) {
            // The description depends only on the flag, so it has two forms, while the label has
            // three.
            DS.renderContent(
                DSContent.Properties(
                    DSContent.Size.Large,
                    label = when {
                        // The branches are checked in order, so a true flag wins even when state
                        // is present. State is read only in the "off" case.
                        isAutoPayOn -> resourceData(R.string.autopay_confirmation_label_on)
                        // When autopay is off and details exist, the amount, bank and date fill
                        // the title string's arguments in that order. When autopay is off and
                        // state is null, the plain "off" label is shown.
                        state != null -> asStringData(
                            resourceWithArguments(
                                arrayOf(state.paymentAmount, state.bankDetails, state.scheduledDate),
                                R.string.autopay_confirmation_screen_title,
                            ),
                        )
                        else -> resourceData(R.string.autopay_confirmation_label_off)
                    },
                    description = resourceData(
                        if (isAutoPayOn) R.string.autopay_confirmation_description_on
                        else R.string.autopay_confirmation_description_off
                    ),
                ),
            )
        }
    }
}

@Composable
internal fun PageHeader(onClose: () -> Unit) {
    // The header's only content is an icon button at the end side that calls onClose.
    DS.PageHeader(
        endContent = {
            AutoPayComposeUtils.iconButton(
                DSIcons.General.xClose,
                onIconButtonClick = onClose,
            )
        },
    )
}

@Composable
internal fun StickyContent(onAutoPayConfirmationConfirmed: () -> Unit) {
    // Shows one large button, stretched and stacked vertically, that calls the given callback.
    // AutoPayConfirmationScreen supplies onDetails for it.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = resourceData(R.string.autopay_confirmation_button),
                        size = DSButton.Size.Large,
                    ),
                    state = DSButton.State(),
                    onClick = onAutoPayConfirmationConfirmed,
                ),
            ),
            stretched = true,
            vertical = true,
        ),
    )
}
