/*
 * Renders the success screen after a transfer out, in one vertically scrolling, horizontally
 * centered column: a one-shot animation, header and subheader, an optional tip thank-you, the
 * transfer breakdown and a done button. Every text, amount, flag and callback comes from a
 * TransferOutSuccessViewInput, and the view keeps no state of its own. Expanding the details and
 * leaving the screen are both handed back to the caller through onExpandClicked and onCtaClick.
 */
package com.ralvorio.cashout.transferout.ui.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.cashout.R
import com.ralvorio.cashout.transferout.ui.TransferDetailComponent
import com.ralvorio.cashout.transferout.ui.TransferDetailComponentInput
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.ScreenHorizontalPadding
import com.ralvorio.core.design.compose.ui.theme.SpaceVerticalM
import com.ralvorio.core.design.compose.ui.theme.SpaceVerticalS

// The passed modifier is not applied; the screen always fills the available space.
@Composable
fun TransferOutSuccessView(
    input: TransferOutSuccessViewInput,
    modifier: Modifier
) {
    // navigationBarsPadding keeps the bottom button clear of the system navigation bar, and the
    // scroll state lets the whole column scroll when it is taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The factory runs only when the view is first created, so a later input with a different
        // animationResource does not change the animation already showing.
        AndroidView(
            factory = { context ->
                LottieAnimationView(context).apply {
                    // The Int is passed to Lottie as a raw resource id.
                    setAnimation(input.animationResource)
                    // A repeat count of zero plays the animation once and stops on its last frame.
                    repeatCount = 0
                    // Playback starts right away because no other call in this screen starts it.
                    playAnimation()
                }
            },
            modifier = Modifier.Companion
                .fillMaxWidth(),
        )
        RalvorioText(
            text = input.headerText,
            typography = RalvorioTypography.H0,
            modifier = Modifier
                .padding(top = SpaceVerticalM)
                .padding(horizontal = ScreenHorizontalPadding),
        )
        RalvorioText(
            text = input.subheaderText,
            typography = RalvorioTypography.BodyM,
            modifier = Modifier
                .padding(top = SpaceVerticalS)
                .padding(horizontal = ScreenHorizontalPadding),
        )
        // When the flag is false the tip text is not composed at all, and tipGratitudeText is
        // ignored.
        if (input.tipGratitudeVisibility) {
            RalvorioText(
                text = input.tipGratitudeText,
                typography = RalvorioTypography.BodyS,
                modifier = Modifier.Companion
                    .padding(top = SpaceVerticalM)
                    .padding(horizontal = ScreenHorizontalPadding),
            )
        }
        // The weighted spacer, plus its vertical padding, separates the text block above from the
        // transfer details and button below.
        Spacer(modifier = Modifier.Companion.weight(weight = 1f).padding(vertical = SpaceVerticalS))
        // The details block gets the input fields one to one. Because expanded is read from the
        // input and never toggled here, the caller must send a new input with the flag flipped
        // after onExpandClicked, or the block will not change.
        TransferDetailComponent(
            input = TransferDetailComponentInput(
                transferOutFromCash = input.transferOutFromCash,
                transferOutFromEarnings = input.transferOutFromEarnings,
                formattedTransferOutFromCashLabel = input.formattedTransferOutFromCashLabel,
                formattedTransferOutFromEarningsLabel = input.formattedTransferOutFromEarningsLabel,
                cashoutTitle = input.cashoutTitle,
                transferOutDetailsHeader = input.transferOutDetailsHeader,
                isLightningSpeedSelected = input.isLightningSpeedSelected,
                transferSpeedFeeActual = input.transferSpeedFeeActual,
                transferSpeedFeeStandard = input.transferSpeedFeeStandard,
                shouldShowDiscountedFeeText = input.shouldShowDiscountedFeeText,
                lightningSpeedRowLabelSuffix = input.lightningSpeedRowLabelSuffix,
                tipAmount = input.tipAmount,
                totalTransferOutAmount = input.totalTransferOutAmount,
                shouldHideStruckOutActualFees = input.shouldHideStruckOutActualFees,
                expanded = input.expanded,
                onExpandClicked = { input.onExpandClicked() }
            ),
            modifier = Modifier
                .padding(horizontal = ScreenHorizontalPadding)
        )
        // The test tag lets UI tests find this button. Its label always comes from the done string
        // resource rather than from the input.
        RalvorioButton(
            text = stringResource(id = R.string.done),
            modifier = Modifier
                .padding(ScreenHorizontalPadding)
                .fillMaxWidth()
                .testTag("PrimaryButtonTestTag"),
            onClick = { input.onCtaClick() }
        )
    }
}
