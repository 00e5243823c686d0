/*
 * Renders the confirmation screen shown after a payment option is chosen. The view-model overload
 * collects `uiState` and hands it to a stateless overload. That overload uses `WeightedColumns` to
 * put the content on top and one button at the bottom. `Content` picks the title, body copy, fee
 * copy and illustration from the `PaymentOptionConfirmationStatus` variant, reports a single view
 * event, and then lays out a header, the illustration and three text blocks inside a tile flow.
 * The bottom button does nothing but call the caller's `onPrimaryButtonPress`.
 */
package com.ralvorio.card.screens.autopay.confirmation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.landemex.ui.compose.ComposeHelpers
import com.ralvorio.card.R
import com.ralvorio.card.screens.autopay.compose.AutoPayComposeUtils
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationViewModel
import com.ralvorio.card.screens.autopay.upsell.states.PaymentOptionConfirmationStatus
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.illustration_container.DSFixedAspectRatio
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

@Composable
fun AutopaySelectionConfirmationScreen(
    model: AutopayConfirmationViewModel,
    onPrimaryButtonPress: () -> Unit
) {
    // `collectAsState()` with no initial value needs `uiState` to be a `StateFlow`, and each new
    // value it emits recomposes this function and the stateless overload below.
    val state = model.uiState.collectAsState().value
    AutopaySelectionConfirmationScreen(
        status = state,
        onViewed = model::handleViewedAutopayConfirmationScreen,
        onPrimaryButtonPress = onPrimaryButtonPress,
    )
}

/**
 * Takes the status and callbacks directly, so this overload can be composed without any view
 * model.
 */
@Composable
fun AutopaySelectionConfirmationScreen(
    status: PaymentOptionConfirmationStatus,
    onViewed: (title: String, confirmationString: String) -> Unit,
    onPrimaryButtonPress: () -> Unit
) {
    AutoPayComposeUtils.WeightedColumns(
        topComposable = { Content(status, onViewed) },
        bottomComposable = { bottomButtons(onPrimaryButtonPress) },
    )
}

@Composable
fun Content(
    status: PaymentOptionConfirmationStatus,
    onViewed: (title: String, confirmationString: String) -> Unit,
) {
    // Each `when` here is used as an expression and has no `else`, so a new status variant must be
    // added to all three mappings in this function before it compiles.
    val title = when (status) {
        is PaymentOptionConfirmationStatus.Autopay -> stringResource(R.string.autopay_confirm_title_autopay)
        is PaymentOptionConfirmationStatus.ManualPay.Unchanged -> stringResource(R.string.autopay_confirm_title_manual_unchanged)
        is PaymentOptionConfirmationStatus.ManualPay.Updated -> stringResource(R.string.autopay_confirm_title_manual_updated)
    }

    // Each resource is formatted with positional arguments in the order they are passed, so any
    // change to a placeholder order in the strings must match here. Autopay passes three body
    // arguments and one fee argument, the manual Unchanged body takes two, the manual Updated body
    // takes three, and neither manual fee text takes any.
    val (description, feeDescription) = when (status) {
        is PaymentOptionConfirmationStatus.Autopay -> stringResource(
            R.string.autopay_confirm_body_copy_autopay,
            status.lowerFeeStartMonth,
            status.monthlyManualPayFee,
            status.monthlyAutopayFee
        ) to stringResource(R.string.autopay_confirm_fee_copy_autopay, status.monthlySavingAmountFeeString)

        is PaymentOptionConfirmationStatus.ManualPay.Unchanged -> stringResource(
            R.string.autopay_confirm_body_copy_manual_unchanged,
            status.monthlyManualPayFee,
            status.monthlySavingAmountFeeString
        ) to stringResource(R.string.autopay_confirm_fee_copy_manual_unchanged)

        is PaymentOptionConfirmationStatus.ManualPay.Updated -> stringResource(
            R.string.autopay_confirm_body_copy_manual_updated,
            status.monthlyManualPayFee,
            status.chargedFeeMonth,
            status.chargedFeeDate
        ) to stringResource(R.string.autopay_confirm_fee_copy_manual_updated)
    }

    val illustration = when (status) {
        is PaymentOptionConfirmationStatus.Autopay -> ofResource(R.drawable.autopay_interactive_3)
        is PaymentOptionConfirmationStatus.ManualPay.Unchanged -> ofResource(R.drawable.manual_interactive_3)
        is PaymentOptionConfirmationStatus.ManualPay.Updated -> ofResource(R.drawable.autopay_interactive_2)
    }
    // The effect below is keyed on `Unit`, so it runs only on the first composition. Reading the
    // callback through this updated state means it calls the latest `onViewed` passed in, not the
    // one captured when the effect started. Only the title and body are reported, never the fee
    // text.
    val _onViewed by rememberUpdatedState(onViewed)
    // Reports the view once, with the title and description shown at that time
    LaunchedEffect(Unit) { _onViewed(title, description) }
    Column(modifier = Modifier.fillMaxWidth()) {
        screenHeader()

        DS.TileFlow(DSTileFlow.Properties()) {
            Column {
                // This top padding goes on the illustration only, which puts extra space between
                // the page header and the first element in the tile.
                val extraTopPadding = Modifier.padding(top = DS.spacing.scale.extraLarge)
                DS.IllustrationContainer(DSIllustrationContainer.Properties(
                        illustration = illustration,
                        type = DSIllustrationContainer.Type.Contained,
                        position = DSIllustrationContainer.Position.CenterLeft,
                        aspectRatio = DSFixedAspectRatio.Properties(
                            DSFixedAspectRatio.AspectRatio.ThreeTwo,
                            DSFixedAspectRatio.Orientation.Landscape
                        )
                    ),
                    modifier = extraTopPadding
                )

                // The title is already resolved to a plain string above, so it is wrapped with
                // `rawData` and shown as the large label.
                DS.ContentV2(DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        label = rawData(title)
                    )
                )

                // Medium spacing separates the title from the body, while the smaller spacing
                // below keeps the fee text close to the body it follows.
                Spacer(Modifier.height(DS.spacing.scale.medium))

                DS.ContentV2(DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        description = rawData(description)
                    )
                )

                Spacer(Modifier.height(DS.spacing.scale.small))

                DS.ContentV2(DSContentV2.Properties(
                        size = DSContentV2.Size.Large,
                        description = rawData(feeDescription)
                    )
                )
            }
        }
    }
}

/**
 * Draws a page header with an empty content block; it supplies only the test tag that identifies
 * the screen title.
 */
@Composable
fun screenHeader() {
    DS.PageHeader(testTags = DSPageHeader.TestTags("auto-pay-confirmation-title")
    ) { }
}

@Composable
fun bottomButtons(
    onPrimaryButtonPress: () -> Unit
) {

    // Builds a list with a single Large button labelled from the `go_to_settings` resource whose
    // click calls `onPrimaryButtonPress`; the test tag lets UI tests find it.
    val buttonList = ComposeHelpers.createButtonList(
        properties = DSButton.Properties(
            label = resourceData(R.string.go_to_settings),
            size = DSButton.Size.Large
        ),
        state = DSButton.State(),
        testTags = DSButton.TestTags("auto-pay-confirmation-cta"),
        onClick = onPrimaryButtonPress
    )
    // With `stretched` set to true, the group widens its buttons, here the single call-to-action,
    // to the available width.
    val buttonGroupProperties = DSButtonGroup.Properties(
        buttons = buttonList,
        stretched = true
    )
    // Vertical padding spaces the button group from the content above and the bottom edge of the
    // screen.
    DS.ButtonGroup(buttonGroupProperties,
        modifier = Modifier.padding(vertical = DS.spacing.scale.small)
    )
}
