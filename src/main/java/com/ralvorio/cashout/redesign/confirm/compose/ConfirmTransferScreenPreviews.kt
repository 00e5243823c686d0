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
 * Held in an object so every preview reads the same instance.
 */
private object ConfirmTransferScreenPreviewValues {
    /**
     * Positional arguments follow named ones, which Kotlin accepts only while each named argument
     * sits in its own slot. Reordering the TransferOutState parameters silently shifts these
     * values.
     */
    val previewState =
        TransferOutState(
            transferableAmount = Cents(8_000),
            estimatedTip = Cents(300),
            instantFee = Cents(399),
            serviceFeeAmount = Cents(399),
            selectedSpeedOption = LsFeeOption.Instant,
            expandTipInfoFromOCC = false,
            null,
            repayment =
                TransferOutRepayment(
                    its = "Chase",
                    cardLast4SegmentDisplay = "*0455",
                    transferDateDisplay = "Wed, Feb 17",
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
 * The standard option carries a zero fee, Cents(0), against 399 for instant.
 */
private object TransferSpeedOptionsStatePreviewValues {
    /**
     * This mixes positional and named arguments the same way. The instant fee of 399 equals
     * instantFee in the transfer state, and both states select Instant, so the screen shows one
     * consistent fee.
     */
    val previewState =
        TransferSpeedOptionsState(
            instantSpeedOption =
                TransferSpeedOption(
                    title = "Lightning Speed",
                    transferTimeDisplay = "Within minutes",
                    feeAmount = Cents(399),
                    feeAmountDisplay = Cents(399),
                    isOptionEnabled = true,
                ),
            standardSpeedOption =
                TransferSpeedOption(
                    title = "Standard speed",
                    transferTimeDisplay = "By Wed, Jan 21",
                    feeAmount = Cents(0),
                    feeAmountDisplay = Cents(0),
                    isOptionEnabled = true,
                ),
            selectedSpeedOption = LsFeeOption.Instant,
            shouldShowOfflineErrorMessage = false,
            isOnline = true,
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
    // All callbacks are no-ops, so the preview only draws the screen.
    ConfirmTransferScreen(
        state = ConfirmTransferScreenPreviewValues.previewState,
        transferSpeedOptionsState = TransferSpeedOptionsStatePreviewValues.previewState,
        onLearnMoreClick = {},
        onChangeCard = {},
        onRemoveTipClick = {},
        onChangeTipClick = {},
        onBackClick = {},
        onNextClick = {},
        onSpeedSelected = {},
        presentationMode = ConfirmationPresentationMode.STANDARD,
        onBeforeConfirmNavigation = {},
        onRefContainerClick = {},
    )
}

@Composable
@DS_Preview
private fun ConfirmTransferScreenPreviewRepeatCashout() {
    // Uses the same states as the standard preview. Only presentationMode changes, so this preview
    // isolates that mode's rendering.
    ConfirmTransferScreen(
        state = ConfirmTransferScreenPreviewValues.previewState,
        transferSpeedOptionsState = TransferSpeedOptionsStatePreviewValues.previewState,
        onLearnMoreClick = {},
        onChangeCard = {},
        onRemoveTipClick = {},
        onChangeTipClick = {},
        onBackClick = {},
        onNextClick = {},
        onSpeedSelected = {},
        presentationMode = ConfirmationPresentationMode.REPEAT_CASHOUT,
        onBeforeConfirmNavigation = {},
        onRefContainerClick = {},
    )
}

@Composable
@DS_Preview
private fun ConfirmTransferScreenPreviewStandardAlt() {
    // This differs from the standard preview only by the trailing positional false, which binds by
    // parameter order in ConfirmTransferScreen.
    ConfirmTransferScreen(
        state = ConfirmTransferScreenPreviewValues.previewState,
        transferSpeedOptionsState = TransferSpeedOptionsStatePreviewValues.previewState,
        onLearnMoreClick = {},
        onChangeCard = {},
        onRemoveTipClick = {},
        onChangeTipClick = {},
        onBackClick = {},
        onNextClick = {},
        onSpeedSelected = {},
        presentationMode = ConfirmationPresentationMode.STANDARD,
        onBeforeConfirmNavigation = {},
        onRefContainerClick = {},
        false,
    )
}

@Composable
@DS_Preview
private fun ConfirmTransferScreenContentPreview() {
    // Renders the learn-more text alone at Large size, with no transfer state.
    DS.ContentV2(
        properties =
            DSContentV2.Properties(
                size = DSContentV2.Size.Large,
                label = resourceData(R.string.learn_more),
            ),
    )
}
