/*
 * Renders design-system previews of the transfer confirmation screen from fixed sample data. Two
 * private objects each hold one sample state, a TransferOutState and a TransferSpeedOptionsState.
 * Three previews share both states and differ only in presentation mode or one extra trailing
 * argument. A fourth preview draws a single design-system content label with no screen state.
 * Every callback is an empty lambda, so taps in a preview do nothing.
 */
package com.ralvorio.cashout.redesign.confirm.compose

import androidx.compose.runtime.Composable
import com.ralvorio.cashout.R
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.shared.TransferOutRepayment
import com.ralvorio.cashout.redesign.shared.TransferOutState
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOption
import com.ralvorio.cashout.redesign.transfermethods.TransferSpeedOptionsState
import com.ralvorio.core.models.Cents
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.preview.DS_Preview
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Sample transfer state. Many arguments are positional, so they bind by constructor order.
 * Reordering or inserting TransferOutState or TransferOutRepayment parameters would silently move
 * these values into other fields.
 */
private object ConfirmTransferScreenPreviewValues {
    /**
     * The standard and actual fees are both 399, and the speed selection is Instant. This matches
     * the selected option in the speed-options sample below.
     */
    val previewState =
        TransferOutState(
            amount = Cents(8_000),
            tip = Cents(300),
            lsStandardFee = Cents(399),
            lsActualFee = Cents(399),
            transferSpeedSelection = LsFeeOption.Instant,
            isPending = false,
            "",
            repayment =
                TransferOutRepayment(
                    bankName = "Chase",
                    secureLastFour = "*0455",
                    repaymentDate = "Wed, Feb 17",
                    false,
                    false,
                    false,
                ),
            false,
            false,
            "",
            true,
            false,
            false,
            false,
            null,
            null,
            null,
            false,
        )
}

/**
 * Speed-option sample with both options enabled. The lightning option costs 399, matching the
 * transfer state's fee, and the standard option costs 0.
 */
private object TransferSpeedOptionsStatePreviewValues {
    val previewState =
        TransferSpeedOptionsState(
            lightningSpeedOption =
                TransferSpeedOption(
                    title = "Lightning Speed",
                    subtitle = "Within minutes",
                    standardFee = Cents(399),
                    actualFee = Cents(399),
                    enabled = true,
                ),
            standardSpeedOption =
                TransferSpeedOption(
                    title = "Standard speed",
                    subtitle = "By Wed, Jan 21",
                    standardFee = Cents(0),
                    actualFee = Cents(0),
                    enabled = true,
                ),
            selectedOption = LsFeeOption.Instant,
            lightningSpeedEligible = false,
            showDebitCardBanner = true,
            false,
            false,
            false,
            null,
            false,
        )
}

@Composable
@DS_Preview
private fun ConfirmTransferScreenPreviewStandard() {
    // The baseline preview, using STANDARD mode with the shared samples.
    ConfirmTransferScreen(
        state = ConfirmTransferScreenPreviewValues.previewState,
        transferSpeedOptionsState = TransferSpeedOptionsStatePreviewValues.previewState,
        onBackPress = {},
        onExitPress = {},
        onTransferTermsPress = {},
        onRalvorioTermsPress = {},
        onContinuePress = {},
        onChangeTransferOut = {},
        onTransferSpeedOptionSelect = {},
        presentationMode = ConfirmationPresentationMode.STANDARD,
        onAddDebitCard = {},
        onDismissDebitCardPendingVerificationModal = {},
    )
}

@Composable
@DS_Preview
private fun ConfirmTransferScreenPreviewRepeatCashout() {
    // Uses the same data as the STANDARD preview, so any visual difference comes only from
    // REPEAT_CASHOUT mode.
    ConfirmTransferScreen(
        state = ConfirmTransferScreenPreviewValues.previewState,
        transferSpeedOptionsState = TransferSpeedOptionsStatePreviewValues.previewState,
        onBackPress = {},
        onExitPress = {},
        onTransferTermsPress = {},
        onRalvorioTermsPress = {},
        onContinuePress = {},
        onChangeTransferOut = {},
        onTransferSpeedOptionSelect = {},
        presentationMode = ConfirmationPresentationMode.REPEAT_CASHOUT,
        onAddDebitCard = {},
        onDismissDebitCardPendingVerificationModal = {},
    )
}

@Composable
@DS_Preview
private fun ConfirmTransferScreenPreviewStandardAlt() {
    // Matches the STANDARD preview except for the trailing positional false. That value binds to
    // whichever ConfirmTransferScreen parameter follows
    // onDismissDebitCardPendingVerificationModal.
    ConfirmTransferScreen(
        state = ConfirmTransferScreenPreviewValues.previewState,
        transferSpeedOptionsState = TransferSpeedOptionsStatePreviewValues.previewState,
        onBackPress = {},
        onExitPress = {},
        onTransferTermsPress = {},
        onRalvorioTermsPress = {},
        onContinuePress = {},
        onChangeTransferOut = {},
        onTransferSpeedOptionSelect = {},
        presentationMode = ConfirmationPresentationMode.STANDARD,
        onAddDebitCard = {},
        onDismissDebitCardPendingVerificationModal = {},
        false,
    )
}

@Composable
@DS_Preview
private fun ConfirmTransferScreenContentPreview() {
    // Shows a large content block labelled with the learn_more string resource, independent of the
    // confirmation screen.
    DS.ContentV2(
        properties =
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = resourceData(R.string.learn_more),
            ),
    )
}
