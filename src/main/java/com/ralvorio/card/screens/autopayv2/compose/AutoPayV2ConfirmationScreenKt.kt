/*
 * Renders the screen shown after autopay is switched. It picks the label, description and
 * illustration from whether autopay was turned on. The public entry hands ScreenLayout two slots:
 * a main slot that gets the optional upcoming-payment state, the on/off flag and the dismiss
 * callback, and a bottom slot that gets only the exit callback. No state is held here, so every
 * value is rebuilt from the parameters on each recomposition.
 */
package com.ralvorio.card.screens.autopayv2.compose

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.autopay.confirmation.oldterms.compose.PageHeader
import com.ralvorio.card.screens.autopayv2.states.AutoPayUpcomingPaymentDetailsState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.theme.DS
import com.landemex.R

/**
 * Confirms that autopay was turned on or off. The close button calls onDismiss, the button at the
 * bottom calls onExit.
 */
@Composable
fun AutoPayV2ConfirmationScreen(
    autoPayUpcomingPaymentDetailsState: AutoPayUpcomingPaymentDetailsState?,
    isTurningOnAutoPay: Boolean,
    onExit: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Main and bottom are passed by name and the third argument positionally as null.
    // isTurningOnAutoPay reaches the content as isAutoPayOn and onDismiss as
    // onClickEditBankAccount, so the header close button is what triggers onDismiss.
    AutoPayComposeUtils.ScreenLayout(
        main = { AutoPayV2ConfirmationScreenContent(autoPayUpcomingPaymentDetailsState, isTurningOnAutoPay, onDismiss) },
        bottom = { AutoPayV2ConfirmationScreenStickyContent(onExit) },
        null,
    )
}

@Composable
private fun AutoPayV2ConfirmationScreenContent(
    state: AutoPayUpcomingPaymentDetailsState?,
    isAutoPayOn: Boolean,
    onClickEditBankAccount: () -> Unit) {
    // The first branch needs both a non-null state and autopay off, and the argument order must
    // match the placeholders in autopay_v2_confirmation_label_off. For example, isAutoPayOn =
    // false with a state gives the v2 label filled with paymentAmount, bankDetails and
    // scheduledDate. With isAutoPayOn = true the state is ignored and the on label is used.
    val label = if(state!=null && isAutoPayOn.not()) {
        asStringData(
            resourceWithArguments(
                arrayOf(state.paymentAmount, state.bankDetails, state.scheduledDate),
                R.string.autopay_v2_confirmation_label_off,
            )
        )
    }
    else if(isAutoPayOn.not()) {
        // Reached only when autopay is off and state is null, so this label carries no payment
        // details.
        stringData(R.string.autopay_confirmation_label_off)
    }
    else {
        stringData(R.string.autopay_confirmation_label_on)
    }

    // Description and illustration depend only on the flag and never on state, so they are the
    // same whether or not payment details exist.
    val description = if (isAutoPayOn) {
        stringData(R.string.autopay_v2_confirmation_description_on)
    }
    else {
        stringData(R.string.autopay_v2_confirmation_description_off)
    }

    val illustration = if (isAutoPayOn) {
        ofResource(R.drawable.illustration_autopay_on)
    }
    else {
        ofResource(R.drawable.illustration_autopay_off)
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This PageHeader comes from the autopay.confirmation.oldterms.compose package, not the
        // design-system page header used by the FAQ and manage screens.
        PageHeader(onClose = onClickEditBankAccount)

        // The illustration is emitted before the label and description inside the tile flow.
        DS.TileFlow(DSTileFlow.Properties()) {
            DS.IllustrationContainer(DSIllustrationContainer.Properties(illustration = illustration))
            DS.renderContent(
                DSContent.Properties(
                    DSContent.Size.Large,
                    label = label,
                    description = description,
                ),
            )
        }
    }
}

@Composable
private fun AutoPayV2ConfirmationScreenStickyContent(
    onClickOk: () -> Unit
) {
    // A single large button. Tapping it calls onClickOk.
    DS.ButtonGroup(properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = stringData(R.string.autopay_confirmation_button),
                        size = DSButton.Size.Large
                    ),
                    state = DSButton.State(),
                    onClick = onClickOk
                )
            ),
            stretched = true,
            vertical = true,
        ),
        modifier = Modifier.padding(vertical = DS.spacing.gap.large)
    )
}
