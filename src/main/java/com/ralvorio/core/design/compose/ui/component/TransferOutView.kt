/*
 * Draws a collapsible breakdown of a transfer out, built from a single
 * TransferDetailComponentInput. TransferDetails is the entry point: a divider, then a tappable
 * header region with a chevron and optional summary lines, then TransactionDetails, which animates
 * the detail rows in and out. Expansion state is not held here. input.expanded picks both the
 * chevron icon and the visibility of the rows, so the caller must change that flag in response to
 * onExpandClicked or nothing visible happens. Every piece of text goes through TransferOutLabel,
 * which sets the shared styling defaults and exposes test tags as resource ids.
 */
package com.ralvorio.core.design.compose.ui.component

import com.ralvorio.core.design.compose.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography

/**
 * Puts the title on the left and uses a weighted Spacer to push the chevron to the far right. The
 * chevron points up while expanded and down while collapsed. The Image has no click handler of its
 * own; taps reach onExpandClicked through the clickable Column in TransferDetails.
 */
@Composable
fun TransferOutHeader(input: TransferDetailComponentInput) {
    Row {
        TransferOutLabel(
            text = input.transferOutDetailsHeader,
            modifier = Modifier.padding(bottom = RalvorioTheme.dimensions.spacingSmall),
            color = RalvorioTheme.colors.primaryText,
            typography = RalvorioTypography.H3Accent
        )
        Spacer(modifier = Modifier.weight(1f))
        val chevronIcon = if (input.expanded) {
            R.drawable.i_app_chevron_up_white_ios
        } else {
            R.drawable.i_app_chevron_down_white_ios
        }
        Image(
            painter = painterResource(chevronIcon),
            contentDescription = stringResource(R.string.talkback_expand),
            modifier = Modifier
                .size(RalvorioTheme.dimensions.spacingXs)
                .semantics { testTagsAsResourceId = true }
                .testTag("chevron_toggle")
        )
    }
}

/**
 * Wraps RalvorioText as the common label for every row. It defaults to contentSecondary and BodyS,
 * so only the header and total rows pass other values. It adds testTagsAsResourceId to whatever
 * modifier the caller passes, so a caller's testTag becomes visible as a resource id.
 * strikeThrough = true maps to LineThrough; otherwise no decoration is applied.
 */
@Composable
fun TransferOutLabel(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = RalvorioTheme.colors.contentSecondary,
    typography: RalvorioTypography = RalvorioTypography.BodyS,
    strikeThrough: Boolean = false
) {
    RalvorioText(
        text = text,
        style = typography,
        modifier = modifier.semantics { testTagsAsResourceId = true },
        color = color,
        textDecoration = if (strikeThrough) TextDecoration.LineThrough else null
    )
}

@Composable
fun LightningSpeedDetails(input: TransferDetailComponentInput) {
    // When lightning speed is not selected, nothing is emitted, not even the top padding.
    if (input.isLightningSpeedSelected) {
        Row(
            modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingMedium)
        ) {
            TransferOutLabel(
                text = stringResource(R.string.notip_transfer_fee_label) + (input.lightningSpeedSuffix ?: ""),
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("lightning_speed_label")
            )
            Spacer(modifier = Modifier.weight(1f))
            // When true, shows the current-fee resource text, optionally followed by the
            // struck-out standard fee. When false, shows transferSpeedFeeActual as plain text.
            // Both branches use the tag "lightning_speed_amount".
            if (input.showTransferSpeedFeeActual) {
                Row {
                    TransferOutLabel(
                        text = stringResource(R.string.current_transfer_fee_label),
                        modifier = Modifier
                            .padding(end = RalvorioTheme.dimensions.spacingMedium)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("lightning_speed_amount")
                    )
                    // The standard fee gets line-through styling; shouldHideStruckOutActualFees =
                    // true drops it and leaves only the current-fee text.
                    if (!input.shouldHideStruckOutActualFees) {
                        TransferOutLabel(
                            text = input.transferSpeedFeeStandard,
                            strikeThrough = true
                        )
                    }
                }
            } else {
                TransferOutLabel(
                    text = input.transferSpeedFeeActual,
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("lightning_speed_amount")
                )
            }
        }
    }
}

@Composable
fun ServiceFeeRow(input: TransferDetailComponentInput) {
    // Both serviceFee and serviceFeeLabel must be non-null. If either is null the whole row is
    // skipped, which lets both be passed below as non-null String.
    if (input.serviceFee != null && input.serviceFeeLabel != null) {
        Row(
            modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingMedium)
        ) {
            TransferOutLabel(
                text = input.serviceFeeLabel,
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("service_fee_label")
            )
            Spacer(modifier = Modifier.weight(1f))
            TransferOutLabel(
                text = input.serviceFee,
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("service_fee_amount")
            )
        }
    }
}

@Composable
fun TipRow(input: TransferDetailComponentInput) {
    // The tip row, including its spacing, appears only when showTips is true. tipAmount is shown
    // exactly as supplied.
    if (input.showTips) {
        Row(
            modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingMedium)
        ) {
            TransferOutLabel(
                text = stringResource(R.string.notip_transfer_details_tips_label),
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("tip_label")
            )
            Spacer(modifier = Modifier.weight(1f))
            TransferOutLabel(
                text = input.tipAmount,
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("tip_amount")
            )
        }
    }
}

@Composable
fun TotalRow(input: TransferDetailComponentInput) {
    // Unlike the other fee rows, the total row has no visibility flag and appears whenever the
    // details are expanded. Both of its labels use primaryText instead of the secondary default.
    Row(
        modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingMedium)
    ) {
        TransferOutLabel(
            text = input.totalLabelOverride ?: stringResource(R.string.notip_transfer_details_total_user_gets_label),
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("total_label"),
            color = RalvorioTheme.colors.primaryText
        )
        Spacer(modifier = Modifier.weight(1f))
        TransferOutLabel(
            text = input.totalTransferOutAmount,
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("total_amount"),
            color = RalvorioTheme.colors.primaryText
        )
    }
}

@Composable
fun ColumnScope.TransactionDetails(input: TransferDetailComponentInput) {
    // Calling AnimatedVisibility with the ColumnScope receiver selects the column variant, whose
    // default enter and exit transitions expand and shrink vertically with a fade. Setting
    // expanded to false animates the rows out rather than removing them at once.
    AnimatedVisibility(
        visible = input.expanded,
        modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingXs)
    ) {
        // Sets the top-to-bottom order: source rows, lightning speed, tip, service fee, then
        // total.
        Column {
            TransferFromRows(input)
            LightningSpeedDetails(input)
            TipRow(input)
            ServiceFeeRow(input)
            TotalRow(input)
        }
    }
}

@Composable
fun TransferDetails(
    input: TransferDetailComponentInput,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics { testTagsAsResourceId = true }
    ) {
        Divider(
            color = RalvorioTheme.colors.divider,
            thickness = 1.dp
        )
        // The clickable covers the header and the summary labels, so a tap anywhere there calls
        // onExpandClicked.
        Column(
            modifier = Modifier
                .padding(top = RalvorioTheme.dimensions.spacingLarge)
                .clickable(onClick = { input.onExpandClicked() })
        ) {
            TransferOutHeader(input)
            // The summary label shows only if it is non-null and showTransferOutFromCash is true.
            // For example, a non-null label with the flag false makes takeIf return null, so let
            // is skipped.
            input.formattedTransferOutFromCashLabel?.takeIf {  input.showTransferOutFromCash }?.let { transferOutFromCashLabel ->
                TransferOutLabel(text = transferOutFromCashLabel)
            }
            // Follows the same rule as the cash summary, gated on showTransferOutFromEarnings.
            input.formattedTransferOutFromEarningsLabel?.takeIf {  input.showTransferOutFromEarnings }?.let { transferOutFromEarningsLabel ->
                TransferOutLabel(text = transferOutFromEarningsLabel)
            }
        }
        // Placed as a sibling after the clickable Column, so it renders below the header and
        // summary lines.
        TransactionDetails(input)
    }
}

@Composable
fun TransferFromRows(
    input: TransferDetailComponentInput
) {
    Column {
        // The cash row has no top padding because it comes first. The earnings row always adds
        // spacingMedium on top, even when the cash row is hidden.
        if (input.showTransferOutFromCash) {
            Row {
                TransferOutLabel(
                    text = input.cashOutTitle ?: stringResource(R.string.instant_out_payout_scheme_cash_title),
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("transfer_from_cash_label")
                )
                Spacer(Modifier.weight(1f))
                TransferOutLabel(
                    text = input.transferOutFromCash,
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("transfer_from_cash_amount")
                )
            }
        }

        if (input.showTransferOutFromEarnings) {
            Row(
                modifier = Modifier.padding(top = RalvorioTheme.dimensions.spacingMedium)
            ) {
                TransferOutLabel(
                    text = input.earningsTitle ?: stringResource(R.string.payroll_payout_scheme_title_daily_pay),
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("transfer_from_earnings_label")
                )
                Spacer(modifier = Modifier.weight(1f))
                TransferOutLabel(
                    text = input.transferOutFromEarnings,
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("transfer_from_earnings_amount")
                )
            }
        }
    }
}
