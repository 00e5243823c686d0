/*
 * Renders an expandable transfer-out breakdown from a single TransferDetailComponentInput. A
 * header with an expand icon and optional summary labels stay visible, while an animated section
 * lists cash, earnings, speed fee, tip and total rows. The composable holds no state of its own:
 * it reads input.expanded and reports taps through input.onExpandClicked, so the caller must flip
 * expanded and recompose for the section to open or close. Each detail row appears only when its
 * amount is positive or its flag is set, except the total, which is always present once expanded.
 */
package com.ralvorio.cashout.transferout.ui

import com.ralvorio.cashout.transferout.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.cashout.lsfee.data.formatFeeText
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.utils.formatMoney

/**
 * All content comes from input. The modifier is applied to the outer column only, so callers can
 * size or place the whole block but cannot style the inner rows.
 */
@Composable
fun TransferDetailComponent(input: TransferDetailComponentInput, modifier: Modifier = Modifier) {
    // testTagsAsResourceId = true exposes the testTag strings as resource ids to UI automation
    // that runs outside Compose test rules. mergeDescendants = false keeps each tagged child as
    // its own semantics node so tests can find them one by one. The same pair is repeated on the
    // inner columns below.
    Column(
        modifier = modifier.semantics(mergeDescendants = false) {
            this.testTagsAsResourceId = true
        }
    ) {
        // The divider sits outside the clickable column, so tapping it does not toggle the
        // section.
        Divider(
            thickness = 1.dp,
            color = RalvorioTheme.colors.divider
        )
        // The clickable area covers the header, the summary labels and the expanded rows alike. A
        // tap anywhere below the divider, including on a detail row, calls onExpandClicked.
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .clickable { input.onExpandClicked() }
                .semantics(mergeDescendants = false) {
                    this.testTagsAsResourceId = true
                }
        ) {
            Row {
                RalvorioText(
                    text = input.transferOutDetailsHeader,
                    style = RalvorioTypography.H3Accent,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .testTag(TransferOutViewTestTags.TRANSFER_DETAILS_HEADER_TEST_TAG)
                )
                // The weighted spacer absorbs the remaining width and pushes the icon to the row's
                // right edge. The same pattern right-aligns every amount below.
                Spacer(modifier = Modifier.weight(1f))
                // The icon follows the current state: expand_less while expanded, meaning a tap
                // collapses, and expand_more while collapsed.
                val icon = if (input.expanded) R.drawable.ic_expand_less else R.drawable.ic_expand_more
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = "Expand button",
                    modifier = Modifier
                        .size(24.dp)
                        .testTag(TransferOutViewTestTags.TRANSFER_DETAILS_EXPAND_TEST_TAG)
                )
            }

            // Shown only when the label is non-null and the cash amount is above zero. For
            // example, a label with a cash value of 0 is dropped, and so is a positive amount with
            // a null label. These summary lines stay visible when the section is collapsed.
            input.formattedTransferOutFromCashLabel?.takeIf { input.transferOutFromCash.value > 0 }?.let { cashLabel ->
                RalvorioText(
                    text = cashLabel,
                    style = RalvorioTypography.BodyS,
                    color = RalvorioTheme.colors.textSecondary,
                    modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_CASH_DESCRIPTION_TEST_TAG)
                )
            }

            // Uses the same rule for earnings, checked independently of cash, so either, both or
            // neither summary line can appear.
            input.formattedTransferOutFromEarningsLabel?.takeIf { input.transferOutFromEarnings.value > 0 }?.let { earningsLabel ->
                RalvorioText(
                    text = earningsLabel,
                    style = RalvorioTypography.BodyS,
                    color = RalvorioTheme.colors.textSecondary,
                    modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_EARNINGS_DESCRIPTION_TEST_TAG)
                )
            }

            // The detail rows animate in and out when input.expanded changes rather than appearing
            // instantly.
            AnimatedVisibility(
                visible = input.expanded,
                modifier = Modifier.padding(top = 24.dp)
            ) {
                Column(modifier = Modifier.semantics(mergeDescendants = false) {
                    this.testTagsAsResourceId = true
                }) {
                    // Zero or negative cash hides the row entirely instead of showing a zero
                    // amount.
                    if (input.transferOutFromCash.value > 0) {
                        Row {
                            // A non-null input.cashoutTitle replaces the default cash label.
                            RalvorioText(
                                text = input.cashoutTitle ?: stringResource(R.string.transfer_out_cash_label),
                                style = RalvorioTypography.BodyS,
                                color = RalvorioTheme.colors.textSecondary,
                                modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_CASH_TEST_TAG)
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            RalvorioText(
                                text = input.transferOutFromCash.formatMoney(),
                                style = RalvorioTypography.BodyS,
                                color = RalvorioTheme.colors.textSecondary,
                                modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_CASH_AMOUNT_TEST_TAG)
                            )
                        }
                    }
                    // Hidden when earnings are not positive. Unlike the cash row, the label here
                    // is always the fixed string resource and has no override.
                    if (input.transferOutFromEarnings.value > 0) {
                        Row(modifier = Modifier.padding(top = 8.dp)) {
                            RalvorioText(
                                text = stringResource(R.string.transfer_out_earnings_label),
                                style = RalvorioTypography.BodyS,
                                color = RalvorioTheme.colors.textSecondary,
                                modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_EARNINGS_TEST_TAG)
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            RalvorioText(
                                text = input.transferOutFromEarnings.formatMoney(),
                                style = RalvorioTypography.BodyS,
                                color = RalvorioTheme.colors.textSecondary,
                                modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_EARNINGS_AMOUNT_TEST_TAG)
                            )
                        }
                    }
                    // Without lightning speed selected there is no speed row at all, so no fee is
                    // shown and formatFeeText is never called.
                    if (input.isLightningSpeedSelected) {
                        // The standard fee goes in as standardFee and the actual fee as
                        // actualFee. formatFeeText decides which text is struck out and
                        // which applies.
                        val feeBundle = formatFeeText(
                            standardFee = input.transferSpeedFeeStandard,
                            showFreeText = input.shouldShowDiscountedFeeText,
                            freeText = stringResource(R.string.one_to_three_day_lightning_speed_text),
                            actualFee = input.transferSpeedFeeActual
                        )

                        Row(modifier = Modifier.padding(top = 8.dp)) {
                            // The suffix is appended directly with no separator, so any spacing
                            // must be part of the suffix itself. A null suffix leaves the plain
                            // label.
                            RalvorioText(
                                text = stringResource(R.string.transfer_out_speed_label) +
                                    (input.lightningSpeedRowLabelSuffix ?: ""),
                                style = RalvorioTypography.BodyS,
                                color = RalvorioTheme.colors.textSecondary,
                                modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_SPEED_TEST_TAG)
                            )

                            Spacer(modifier = Modifier.weight(1f))

                            // A single fee text is shown when the caller asks to hide struck-out
                            // fees or when formatFeeText returned no strikethrough text. For
                            // example, shouldHideStruckOutActualFees set to true with a non-null
                            // strikethroughText still shows only currentFeeText. Only this branch
                            // tags the current fee with TRANSFER_SPEED_FEES_TEST_TAG.
                            if (input.shouldHideStruckOutActualFees || feeBundle.strikethroughText == null) {
                                RalvorioText(
                                    text = feeBundle.currentFeeText,
                                    style = RalvorioTypography.BodyS,
                                    color = RalvorioTheme.colors.textSecondary,
                                    modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_SPEED_FEES_TEST_TAG)
                                )
                            } else {
                                // Struck-out fee shown before the fee that applies
                                Row {
                                    // The line-through text carries TRANSFER_SPEED_FREE_TEST_TAG
                                    // and an 8dp gap before the next text. The current-fee text
                                    // that follows has no test tag in this branch.
                                    RalvorioText(
                                        text = feeBundle.strikethroughText,
                                        style = RalvorioTypography.BodyS,
                                        color = RalvorioTheme.colors.textSecondary,
                                        textDecoration = TextDecoration.LineThrough,
                                        modifier = Modifier
                                            .padding(end = 8.dp)
                                            .testTag(TransferOutViewTestTags.TRANSFER_SPEED_FREE_TEST_TAG)
                                    )
                                    RalvorioText(
                                        text = feeBundle.currentFeeText,
                                        style = RalvorioTypography.BodyS,
                                        color = RalvorioTheme.colors.textSecondary
                                    )
                                }
                            }
                        }
                    }
                    // A zero or negative tip hides the tip row.
                    if (input.tipAmount.value > 0) {
                        Row(modifier = Modifier.padding(top = 8.dp)) {
                            RalvorioText(
                                text = stringResource(R.string.transfer_out_tip_label),
                                style = RalvorioTypography.BodyS,
                                color = RalvorioTheme.colors.textSecondary,
                                modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_TIP_TEST_TAG)
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            RalvorioText(
                                text = input.tipAmount.formatMoney(),
                                style = RalvorioTypography.BodyS,
                                color = RalvorioTheme.colors.textSecondary,
                                modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_TIP_AMOUNT_TEST_TAG)
                            )
                        }
                    }
                    // The total row is unconditional within the expanded section and uses
                    // textPrimary, while the rows above use textSecondary. It displays
                    // totalTransferOutAmount as given rather than summing the rows above, so the
                    // caller must keep it consistent with the cash, earnings, fee and tip values.
                    Row(modifier = Modifier.padding(top = 8.dp)) {
                        RalvorioText(
                            text = stringResource(R.string.transfer_out_total_label),
                            style = RalvorioTypography.BodyS,
                            color = RalvorioTheme.colors.textPrimary,
                            modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_TOTAL_TEST_TAG)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        RalvorioText(
                            text = input.totalTransferOutAmount.formatMoney(),
                            style = RalvorioTypography.BodyS,
                            color = RalvorioTheme.colors.textPrimary,
                            modifier = Modifier.testTag(TransferOutViewTestTags.TRANSFER_TOTAL_AMOUNT_TEST_TAG)
                        )
                    }
                }
            }
        }
    }
}
