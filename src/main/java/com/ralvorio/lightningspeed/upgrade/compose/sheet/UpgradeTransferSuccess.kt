/*
 * Renders the success screen for a completed upgrade transfer from one LsUpgradeSuccessState and
 * three callbacks. A scrollable outer column holds two blocks. The top block shows the animation,
 * title, description and an optional tip thank-you. The bottom block shows the divider, the
 * collapsible transfer breakdown, the Done button and optional legal text. The only local state is
 * the breakdown's expanded flag, and every toggle of it also calls onDetailsClick. Amounts arrive
 * in cents and are formatted with toMoneyString.
 */
package com.ralvorio.lightningspeed.upgrade.compose.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.airbnb.lottie.LottieAnimationView
import com.ralvorio.core.design.compose.ui.component.RalvorioButton
import com.ralvorio.core.design.compose.ui.component.RalvorioClickableText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.component.TransferDetailComponentInput
import com.ralvorio.core.design.compose.ui.component.TransferDetails
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.LargeSpacing
import com.ralvorio.core.design.compose.ui.theme.LinkColor
import com.ralvorio.core.design.compose.ui.theme.SecondaryTextColor
import com.ralvorio.core.design.compose.ui.theme.SmallSpacing
import com.ralvorio.core.utils.toMoneyString
import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessState

/**
 * Success content shown after an LS upgrade transfer, with the transfer breakdown,
 * a Done button and an optional legal text with a contact support link.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UpgradeTransferSuccess(
    state: LsUpgradeSuccessState,
    onDetailsClick: () -> Unit,
    onDoneClick: () -> Unit,
    onContactSupportClick: (() -> Unit)? = null,
) {
    // Starts collapsed. Because it is held in remember, the flag survives recomposition but resets
    // when this composable leaves composition.
    var expandedDetails by remember { mutableStateOf(false) }
    val colors = RalvorioTheme.colors
    val dimensions = RalvorioTheme.dimensions

    // Setting testTagsAsResourceId on the root exposes the test tags below as resource ids to UI
    // automation tools.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this block has weight(1f), so it takes the leftover height and the bottom block
        // keeps just the height of its own content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = dimensions.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The factory builds the Lottie view once. Update runs after creation, loading the
            // cash_check raw animation and starting playback.
            AndroidView(
                modifier = Modifier,
                factory = { context ->
                    LottieAnimationView(context).apply {
                        // View scale enlarges the drawn animation by 5% on each axis without
                        // changing the size the layout reserves for it.
                        scaleX = 1.05f
                        scaleY = 1.05f
                    }
                },
                update = { animationView ->
                    animationView.setAnimation(R.raw.cash_check)
                    animationView.playAnimation()
                }
            )
            RalvorioText(
                modifier = Modifier
                    .padding(top = dimensions.spacingLarge)
                    .testTag("ConfirmationMessage")
                    .semantics { testTagsAsResourceId = true },
                text = stringResource(id = R.string.withdrawal_success_title),
                typography = RalvorioTypography.H0
            )
            // The transferOutAmount value fills the format placeholder of the description string
            // as given, without toMoneyString formatting.
            RalvorioText(
                modifier = Modifier
                    .padding(top = dimensions.spacingSmall)
                    .testTag("CashoutMessage")
                    .semantics { testTagsAsResourceId = true },
                text = stringResource(
                    id = R.string.withdrawal_success_description,
                    state.transferOutAmount
                ),
                typography = RalvorioTypography.BodyM
            )
            // This test is != 0, but the breakdown's tip row below needs a value > 0. A negative
            // tipCent therefore shows this message but hides the tip row.
            if (state.tipCent.value != 0) {
                RalvorioText(
                    modifier = Modifier
                        .padding(top = dimensions.spacingMedium)
                        .testTag("TipThanksMessage")
                        .semantics { testTagsAsResourceId = true },
                    text = stringResource(id = R.string.withdrawal_detail_thanks_tip_message),
                    typography = RalvorioTypography.BodyS
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth().height(1.dp),
                color = colors.divider,
            )

            val tipAmount = state.tipCent.toMoneyString()
            // All formatted strings are computed whatever their value. The Boolean flags alone
            // decide visibility: a cash amount of 0 cents is formatted but its row stays hidden.
            val isTipMoneyRendered = state.tipCent.value > 0

            val transferAmountString = state.cashAmountCent.toMoneyString()
            val isCashMoneyRendered = state.cashAmountCent.value > 0
            val earningsAmountString = state.earningsAmountCent.toMoneyString()
            val isEarningsMoneyRendered = state.earningsAmountCent.value > 0

            // An empty override means no override
            val transferOutTextOverride = state.transferOutTextOverride.ifEmpty { null }

            // This formatted fee is passed as the actual speed fee, but showTransferSpeedFeeActual
            // is false. The standard fee uses state.lsFee as it arrives, with no cent formatting
            // here.
            val transferOutFromFeeAmountString = state.lsFeeCent.toMoneyString()

            // The fee label follows the fee value. A null serviceFee gives a null label, and a
            // non-null one gives the transfer fee header string. stringResource is only read in
            // that second branch.
            val transferOutTitleOverride = state.serviceFee
            val transferOutEarningsTitleOverride =
                if (transferOutTitleOverride == null) null
                else stringResource(R.string.withdrawal_detail_transfer_fee_header)

            // Lightning speed is always passed as selected here. onExpandClicked flips the local
            // flag first and then calls onDetailsClick, so the caller hears about both expanding
            // and collapsing.
            TransferDetails(
                input = TransferDetailComponentInput(
                    transferOutFromCash = transferAmountString,
                    showTransferOutFromCash = isCashMoneyRendered,
                    transferOutFromEarnings = earningsAmountString,
                    showTransferOutFromEarnings = isEarningsMoneyRendered,
                    formattedTransferOutFromCashLabel =
                        state.formattedTransferOutFromCashLabel,
                    formattedTransferOutFromEarningsLabel =
                        state.formattedTransferOutFromEarningsLabel,
                    cashOutTitle = transferOutTextOverride,
                    transferOutDetailsHeader = state.transferOutDetailsHeader,
                    isLightningSpeedSelected = true,
                    transferSpeedFeeActual = transferOutFromFeeAmountString,
                    showTransferSpeedFeeActual = false,
                    transferSpeedFeeStandard = state.lsFee,
                    tipAmount = tipAmount,
                    showTips = isTipMoneyRendered,
                    serviceFee = transferOutTitleOverride,
                    serviceFeeLabel = transferOutEarningsTitleOverride,
                    lightningSpeedSuffix = state.lightningSpeedRowLabelSuffix,
                    totalTransferOutAmount = state.total,
                    totalLabelOverride = state.totalLabelOverride,
                    expanded = expandedDetails,
                    onExpandClicked = {
                        expandedDetails = !expandedDetails
                        onDetailsClick()
                    }
                )
            )
            // let returns SmallSpacing for any non-null legal text, so the elvis gives
            // LargeSpacing only when there is none. The Done button gets the tighter bottom gap
            // only when legal text follows it.
            val legalTextMarginValue =
                state.summaryLegalText?.let { SmallSpacing } ?: LargeSpacing
            RalvorioButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensions.spacingMedium,
                        bottom = legalTextMarginValue,
                    )
                    .testTag("DoneButton")
                    .semantics { testTagsAsResourceId = true },
                onClick = onDoneClick,
                text = stringResource(id = R.string.done)
            )
            // The whole legal block, including the link, is skipped when summaryLegalText is null.
            state.summaryLegalText?.let { legalText ->
                val contactUsText = stringResource(R.string.common_contact_us)
                val textWithLink = buildAnnotatedString {
                    // indexOf matches only the first occurrence of the localized contact-us
                    // string. A result of -1 or a missing callback falls through to plain,
                    // unlinked text.
                    val startIndex = legalText.indexOf(contactUsText)
                    if (startIndex >= 0 && onContactSupportClick != null) {
                        append(legalText.substring(0, startIndex))
                        // The click handler below looks up annotations by this tag, so the strings
                        // must match. The pop() after the styled text closes the annotation, so
                        // only the contact-us range carries it.
                        pushStringAnnotation("CONTACT_SUPPORT", "CONTACT_SUPPORT")
                        withStyle(
                            SpanStyle(
                                color = LinkColor
                            )
                        ) {
                            append(contactUsText)
                        }
                        pop()
                        // For example, with legalText "A Contact us B" and contactUsText "Contact
                        // us", startIndex is 2. The prefix is "A ", the link is "Contact us", and
                        // substring(12) appends " B".
                        append(legalText.substring(startIndex + contactUsText.length))
                    } else {
                        append(legalText)
                    }
                }
                // onClick receives the tapped character offset. Querying annotations over the
                // range offset..offset finds the tag only when that character lies inside the
                // link, so taps elsewhere do nothing.
                RalvorioClickableText(
                    modifier = Modifier
                        .padding(horizontal = dimensions.spacingMedium)
                        .padding(bottom = dimensions.spacingSmall),
                    text = textWithLink,
                    onClick = { offset ->
                        textWithLink.getStringAnnotations(
                            "CONTACT_SUPPORT",
                            offset,
                            offset
                        ).firstOrNull()?.let {
                            // The annotation exists only when the callback was non-null at build
                            // time. The safe call still guards the nullable parameter the lambda
                            // captures.
                            onContactSupportClick?.invoke()
                        }
                    },
                    typography = RalvorioTypography.BodyXxs,
                    color = SecondaryTextColor
                )
            }
        }
    }
}
