/*
 * Renders a vertical transaction-details summary from a Properties and State pair. The sections
 * come in a fixed order, and each appears only when its property is non-null or its flag is set:
 * jumbo amount, status, date, pay period, amount, speed rows, tip, service fee, speed options,
 * total, and a repayment slot the caller supplies. Speed rows look up their fee in State by tier,
 * and buildAmountText turns each fee into plain, free or struck-through text.
 * TransferSpeedOptionsGroup stores the measured heights of the radio group and the badge in
 * remembered state, then uses them to place the badge on the next composition.
 */
package com.ralvorio.core.design.compose.ui.component.transactiondetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.R
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails.Properties
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails.Size
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails.State
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails.Status
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails.TransferSpeed
import com.ralvorio.core.design.compose.ui.component.transactiondetails.DataContentTransactionDetails.TransferSpeedOptions
import com.ralvorio.core.utils.parseCents
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content_2_column.Content2Column
import com.ralvorio.design_system.components.content.content_2_column.DSContent2Column
import com.ralvorio.design_system.components.content.dollar.DSDollar
import com.ralvorio.design_system.components.content.dollar.DollarAmount
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroupContent
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Callers supply repaymentInformation as a slot. When it is null, properties.repaymentInfo is
 * ignored and nothing is drawn for repayment, even if the info is present.
 */
@Composable
fun ContentTransactionDetails(
    properties: Properties,
    state: State,
    modifier: Modifier,
    repaymentInformation: (@Composable (DataContentTransactionDetails.RepaymentInformation.Properties) -> Unit)? = null,
    testTags: TransactionDetailsTestTags = TransactionDetailsTestTags(),
) {
    Column(modifier = modifier.semantics {}) {
        val dimens = DS.spacing.gap

        // 1. Transaction Amount (Dollar)
        val dollars = properties.transactionDollars
        val cents = properties.transactionCents
        // The jumbo amount shows when either part is present, and the missing part becomes 0. For
        // example, dollars 12 with cents null renders 12 dollars and 0 cents, and both null hides
        // the row.
        if (dollars != null || cents != null) {
            DS.DollarAmount(
                properties = DSDollar.Properties(
                    dollars = dollars ?: 0,
                    size = DSDollar.Size.Jumbo,
                    cents = cents ?: 0,
                    label = R.string.flow_manual_transfer_new_ls_common_transaction_amount.resourceData(),
                ),
                modifier = Modifier.padding(bottom = dimens.xl),
            )
        }

        // 2. Status row (conditional)
        properties.status?.let {
            // The let only gates the row. StatusRow reads properties.status again itself.
            StatusRow(properties = properties)
        }

        // 3. Transaction Date
        properties.txnDate?.let { date ->
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = properties.contentSize,
                    description = date.rawData(),
                    label = R.string.flow_manual_transfer_new_ls_common_transaction_date.resourceData(),
                ),
                modifier = Modifier.padding(bottom = dimens.s),
            )
        }

        // 4. Pay Period
        properties.payPeriod?.let { period ->
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = properties.contentSize,
                    description = period.rawData(),
                    label = R.string.flow_manual_transfer_new_ls_common_pay_period_for_review.resourceData(),
                ),
                modifier = Modifier.padding(bottom = dimens.s),
            )
        }

        // 5. Divider (conditional)
        if (properties.showDivider1) {
            // The first divider is driven purely by showDivider1, independent of whether any rows
            // above or below it rendered.
            TransactionDetailsDivider()
        }

        // 6. Amount
        properties.amount?.let { amount ->
            val amountLabel = properties.amountDescriptionOverride
                ?: stringResource(R.string.flow_manual_transfer_ls_common_description_amount)
            // An amountDescriptionOverride replaces the default string resource label. The amount
            // string itself is shown exactly as given, with no formatting.
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = properties.contentSize,
                    description = amount.rawData(),
                    label = amountLabel.rawData(),
                ),
                modifier = Modifier
                    .padding(bottom = dimens.s)
                    .testTag(testTags.amountText),
            )
        }

        // 7-10. Speed selection
        val speedSelection = properties.speedSelection
        // A selected speed renders the full speed row. Otherwise a placeholder row appears if at
        // least one of the two placeholders is set, and the missing side renders as an empty
        // string.
        if (speedSelection != null) {
            // Speed selected — show the speed row with lightning icon
            TransferSpeedRow(
                speedSelection = speedSelection,
                properties = properties,
                state = state,
                modifier = Modifier.testTag(testTags.lsText),
            )
        } else {
            // No speed selected
            val placeholder = properties.unselectedSpeedDescription
            val feePlaceholder = properties.unselectedTransferSpeedSpeedFeePlaceholder
            if (placeholder != null || feePlaceholder != null) {
                // The first placeholder section uses the plain unselectedSpeedDescription and
                // unselectedTransferSpeedSpeedFeePlaceholder properties. The post-tip section
                // below uses a different pair.
                LabelValueRow(
                    label = placeholder.orEmpty(),
                    value = feePlaceholder.orEmpty(),
                    properties = properties,
                    modifier = Modifier.testTag(testTags.lsText),
                )
            }
        }

        // 11. Tip
        properties.tip?.let { tip ->
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = properties.contentSize,
                    description = tip.rawData(),
                    label = R.string.flow_manual_transfer_new_ls_common_tip.resourceData(),
                ),
                modifier = Modifier
                    .padding(bottom = dimens.s)
                    .testTag(testTags.tipText),
            )
        }

        // 12. Service fee
        properties.serviceFee?.let { fee ->
            DS.Content2Column(
                properties = DSContent2Column.Properties(
                    size = properties.contentSize,
                    description = buildAmountText(
                        amount = fee,
                        isFree = properties.isServiceFeeFree,
                    ),
                    label = R.string.flow_manual_transfer_new_ls_common_service_fee.resourceData(),
                ),
                modifier = Modifier
                    .padding(bottom = dimens.s)
                    .testTag(testTags.serviceFeeText),
            )
        }

        // 13. Transfer speed
        if (properties.speedAfterTip != null) {
            // This second speed slot sits after tip and service fee. The non-null assertion relies
            // on the check just above. Both speed sections use testTags.lsText, so when both
            // render, the tag matches two nodes.
            TransferSpeedRow(
                speedSelection = properties.speedAfterTip!!,
                properties = properties,
                state = state,
                modifier = Modifier.testTag(testTags.lsText),
            )
        } else {
            // Unlike the first placeholder block, this row needs the label placeholder. A fee
            // placeholder on its own shows nothing, and a missing fee placeholder falls back to an
            // empty string.
            properties.unselectedTransferSpeedPlaceholder?.let { placeholder ->
                val feePlaceholderAfterTip =
                    properties.unselectedTransferSpeedFeeDescriptionPlaceholder.orEmpty()
                LabelValueRow(
                    label = placeholder,
                    value = feePlaceholderAfterTip,
                    properties = properties,
                    modifier = Modifier.testTag(testTags.lsText),
                )
            }
        }

        // 14. Divider (conditional)
        if (properties.showDivider2) {
            // The second divider is driven purely by showDivider2 and sits before the speed
            // options and total.
            TransactionDetailsDivider()
        }

        // 14a. Transfer speed options
        properties.transferSpeedOptions?.let { transferSpeedOptions ->
            val topPadding = if (transferSpeedOptions.lightningSpeedBadgeText != null) dimens.m else 0.dp
            // Extra top padding (gap m) is added only when badge text exists, leaving room for the
            // badge that overlays the top end of the group.
            TransferSpeedOptionsGroup(
                transferSpeedOptions = transferSpeedOptions,
                modifier = Modifier.padding(top = topPadding, bottom = dimens.l),
            )
        }

        // 14b. Total
        if (properties.total != null) {
            // The null check here and the early return inside NoteRow both guard total, so NoteRow
            // also renders nothing on its own when total is null.
            NoteRow(properties = properties, testTag = testTags.totalText)
        }

        // 15. Repayment Information
        properties.repaymentInfo?.let { info ->
            if (repaymentInformation != null) {
                // The when must be exhaustive because it is used as an expression. Adding a case
                // to Size fails compilation here until it is mapped to a repayment size.
                repaymentInformation(
                    DataContentTransactionDetails.RepaymentInformation.Properties(
                        size = when (properties.size) {
                            Size.Small -> DataContentTransactionDetails.RepaymentInformation.Size.Small
                            Size.Default -> DataContentTransactionDetails.RepaymentInformation.Size.Default
                        },
                        bankName = info.bankName,
                        secureLastFour = info.secureLastFour,
                        repaymentDate = info.repaymentDate,
                        isAccountPendingVerification = info.isAccountPendingVerification,
                        isCashOutLinkEnabled = info.isCashOutLinkEnabled,
                        isPayrollUser = info.isPayrollUser,
                        repaymentDateLabelOverride = info.repaymentDateLabelOverride,
                    ),
                )
            }
        }
    }
}

// ──────────────────────────────────────────────
// Sub-composables
// ──────────────────────────────────────────────

@Composable
fun TransactionDetailsDivider() {
    // Pads the divider with gap s above and the larger gap l below, so the next section starts
    // further from the line than the previous one.
    val dimens = DS.spacing.gap
    DS.divider(
        modifier = Modifier.padding(
            top = dimens.s,
            bottom = dimens.l,
        ),
    )
}

/**
 * Lays out one row of label, lightning icon and fee. The label is weighted, so it fills the
 * remaining width and pushes the icon and fee to the end.
 */
@Composable
fun TransferSpeedRow(
    speedSelection: TransferSpeed,
    properties: Properties,
    state: State,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.padding(bottom = DS.spacing.gap.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Label — use override if provided, otherwise default based on speed
        val labelData = properties.speedSelectionLabelOverride
            ?: when (speedSelection) {
                // Any speedSelectionLabelOverride wins for every speed. Without one, all three LS
                // tiers share the lightning-speed label.
                TransferSpeed.Standard -> R.string.flow_manual_transfer_new_ls_common_standard.resourceData()
                TransferSpeed.LSTier1,
                TransferSpeed.LSTier2,
                TransferSpeed.LSTier3,
                -> R.string.flow_manual_transfer_new_ls_common_lightning_speed.resourceData()
            }
        WeightedLabel(
            data = labelData,
            base = properties.textStyle,
        )

        // Lightning icon (invisible for Standard)
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.Small,
                icon = DSIcons.Shapes.lightningFill,
            ),
            modifier = Modifier
                .padding(DS.spacing.gap.xxs)
                .alpha(if (speedSelection == TransferSpeed.Standard) 0f else 1f),
        )

        // Fee
        val fee = when (speedSelection) {
            // Each speed reads its own fee string from State. No fee is computed here.
            TransferSpeed.Standard -> state.standardSpeedFee
            TransferSpeed.LSTier1 -> state.lsTier1Fee
            TransferSpeed.LSTier2 -> state.lsTier2Fee
            TransferSpeed.LSTier3 -> state.lsTier3Fee
        }
        // Only tier 3 passes an original fee. In buildAmountText this makes the original fee
        // struck through, followed by the free text or the current fee.
        val lsTier3OriginalFee = if (speedSelection == TransferSpeed.LSTier3) state.lsTier3OriginalFee else null
        // Standard is never shown as free, whatever isLSFeeFree says.
        val showFree = properties.isLSFeeFree && speedSelection != TransferSpeed.Standard
        // Passing showStrikethroughAmount false means a free LS tier without an original fee shows
        // only the free text. For example, tier 1 with fee "$2.99" and isLSFeeFree true shows
        // "Free". Tier 3 with original "$3.99" and free shows "$3.99" struck, then " Free".
        TextLabel(
            data = buildAmountText(
                amount = fee,
                isFree = showFree,
                freeTextOverride = properties.freeTextOverride,
                originalFeeBeforeFree = lsTier3OriginalFee,
                showStrikethroughAmount = false,
            ),
            base = properties.labelStyle,
        )
    }
}

/**
 * The RowScope receiver is required for weight(1f), which lets the label take all width left over
 * by the row's other children. It accepts any Base typography, while TextLabel only takes
 * Base.Label.
 */
@Composable
fun RowScope.WeightedLabel(
    data: StringData,
    base: DSLabel.Typography.Base,
) {
    val labelColor = DS.colors.text.primary
    DS.Label(
        properties = DSLabel.Properties(
            stringData = data,
            typography = base,
            color = labelColor,
        ),
        modifier = Modifier
            .weight(1f)
            .semantics {},
    )
}

/**
 * Has no weight, so it sizes to its text and sits after a WeightedLabel in the row. Its typography
 * is limited to the Label subtype.
 */
@Composable
fun TextLabel(
    data: StringData,
    base: DSLabel.Typography.Base.Label,
) {
    val labelColor = DS.colors.text.primary
    DS.Label(
        properties = DSLabel.Properties(
            stringData = data,
            typography = base,
            color = labelColor,
        ),
        modifier = Modifier.semantics {},
    )
}

@Composable
fun StatusTag(status: Status) {
    // Both whens are exhaustive over Status. A new status must get both a label and a tag colour
    // here.
    val statusLabel = when (status) {
        Status.Complete -> DSTagInformative.Type.Label(R.string.common_label_complete.resourceData())
        Status.Pending -> DSTagInformative.Type.Label(R.string.common_label_pending.resourceData())
        Status.Cancelled -> DSTagInformative.Type.Label(R.string.common_label_cancelled.resourceData())
    }

    val statusColor = when (status) {
        Status.Complete -> DSTagInformative.Color.Green
        Status.Pending -> DSTagInformative.Color.Yellow()
        Status.Cancelled -> DSTagInformative.Color.Coral
    }

    DS.TagInformative(
        properties = DSTagInformative.Properties(
            type = statusLabel,
            color = statusColor,
        ),
    )
}

@Composable
fun StatusRow(properties: Properties) {
    // Returns before emitting anything when status is null, so the function produces no layout in
    // that case.
    val status = properties.status ?: return
    Row(
        modifier = Modifier.padding(bottom = DS.spacing.gap.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WeightedLabel(
            data = R.string.flow_manual_transfer_new_ls_common_status.resourceData(),
            base = properties.labelStyle,
        )
        StatusTag(status = status)
    }
}

@Composable
fun NoteRow(properties: Properties, testTag: String) {
    // The early return on a null total means no row, padding or test tag is emitted.
    val total = properties.total ?: return
    Row(
        modifier = Modifier
            .padding(bottom = DS.spacing.gap.xl)
            .semantics {}
            .testTag(testTag),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A totalDescriptionOverride replaces the default total label. Either way the text is
        // wrapped as raw data.
        val labelData = (
            properties.totalDescriptionOverride
                ?: stringResource(R.string.flow_manual_transfer_new_ls_common_description_total)
            ).rawData()
        WeightedLabel(data = labelData, base = properties.captionStyle)
        // Only speedSelection affects the colour. A total shown alongside only speedAfterTip still
        // uses tertiary text.
        val valueColor = if (properties.speedSelection != null) DS.colors.text.primary else DS.colors.text.tertiary
        DS.Label(
            properties = DSLabel.Properties(
                stringData = total.rawData(),
                typography = properties.captionStyle,
                color = valueColor,
            ),
            modifier = Modifier.semantics {},
        )
    }
}

@Composable
fun TransferSpeedOptionsGroup(
    transferSpeedOptions: TransferSpeedOptions,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    Column(modifier = modifier) {
        // Both heights start at 0.dp and are written later by measurement callbacks. On the first
        // composition the badge offset is therefore computed with zeros. Each state write triggers
        // recomposition with the measured values.
        val radioGroupHeight = remember { mutableStateOf(0.dp) }
        val badgeHeight = remember { mutableStateOf(0.dp) }

        // The badge offset depends on what the first input shows in its lead slot
        val firstInput = transferSpeedOptions.superRadioProperties.inputs.firstOrNull()
        // hasIcon is true only when the first input's lead slot is a lightning or lightningFill
        // icon, or an avatar with a Lottie animation type. No inputs, a null lead slot or any
        // other lead type gives false.
        val hasIcon = when (val lead = firstInput?.properties?.leadSlot) {
            is DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon ->
                lead.properties.icon == DSIcons.Shapes.lightning || lead.properties.icon == DSIcons.Shapes.lightningFill
            is DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Avatar ->
                lead.properties.type is DSAvatar.Type.LottieAnimation
            else -> false
        }
        val isVertical = transferSpeedOptions.superRadioProperties.orientation == Orientation.Vertical
        // Without badge text there is no offset to compute, so 0.dp is used.
        val badgeVerticalOffset =
            if (transferSpeedOptions.lightningSpeedBadgeText != null) {
                computeBadgeOffset(
                    hasIcon,
                    isVertical,
                    radioGroupHeight.value,
                    badgeHeight.value,
                )
            } else {
                0.dp
            }

        // The lightning speed badge is drawn over the top end of the radio group
        Box {
            // onSizeChanged reports pixels, which are converted to dp with the current density
            // before being stored.
            DS.SuperRadioGroupContent(
                modifier = Modifier.onSizeChanged { size ->
                    radioGroupHeight.value = with(density) { size.height.toDp() }
                },
                properties = transferSpeedOptions.superRadioProperties,
                state = transferSpeedOptions.state,
                onSelected = { index, input -> transferSpeedOptions.onSelected(index, input) },
            )
            // The overlay is declared after the radio group inside the Box, so it draws above it.
            // Its last argument writes the badge's reported height back into badgeHeight, which
            // feeds the next offset computation.
            LightningSpeedBadgeOverlay(
                transferSpeedOptions.lightningSpeedBadgeText,
                radioGroupHeight.value,
                badgeHeight.value,
                badgeVerticalOffset,
                Alignment.TopEnd,
                { badgeHeight.value = it },
            )
        }

        // Weekend warning banner
        if (transferSpeedOptions.showWeekendWarning) {
            // The banner needs both showWeekendWarning and non-null text. Either one missing hides
            // it.
            transferSpeedOptions.weekendWarningText?.let { warningText ->
                WeekendWarningBanner(
                    warningText = warningText,
                    modifier = Modifier.padding(top = DS.spacing.inset.xxs),
                )
            }
        }
    }
}

/**
 * Used for the placeholder rows. The label is weighted in textStyle, and the value is trailing
 * labelStyle text always coloured tertiary.
 */
@Composable
fun LabelValueRow(
    label: String,
    value: String,
    properties: Properties,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.padding(bottom = DS.spacing.gap.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WeightedLabel(
            data = label.rawData(),
            base = properties.textStyle,
        )
        DS.Label(
            properties = DSLabel.Properties(
                stringData = value.rawData(),
                typography = properties.labelStyle,
                color = DS.colors.text.tertiary,
            ),
            modifier = Modifier.semantics {},
        )
    }
}

/**
 * The checks run in this order: an original fee wins first, then isFree, then the plain amount. It
 * is composable only because stringResource is read for the default free label.
 */
@Composable
fun buildAmountText(
    amount: String,
    isFree: Boolean,
    freeTextOverride: String? = null,
    originalFeeBeforeFree: String? = null,
    showStrikethroughAmount: Boolean = true,
): StringData {
    return if (originalFeeBeforeFree != null) {
        // The original fee is struck through, followed by the free text or the amount
        val displayText = if (isFree) {
            // A non-null freeTextOverride suppresses the string resource lookup.
            freeTextOverride ?: stringResource(R.string.common_label_free)
        } else {
            amount
        }
        buildAnnotatedString {
            withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                append(originalFeeBeforeFree)
            }
            append(" ")
            append(displayText)
        }.annotatedData()
    } else if (isFree) {
        val freeText = freeTextOverride ?: stringResource(R.string.common_label_free)
        // Parse the amount to check whether it is zero; an unparsable amount counts as non-zero
        val isFeeZero = runCatching { amount.parseCents().value == 0 }.getOrDefault(false)
        // A fee that parses to zero cents shows only the free text. For example, "$0.00" becomes
        // "Free".
        if (isFeeZero) {
            freeText.rawData()
        } else if (showStrikethroughAmount) {
            buildAnnotatedString {
                withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                    append(amount)
                }
                append(" ")
                append(freeText)
            }.annotatedData()
        } else {
            // With strikethrough turned off, a non-zero free fee hides the amount entirely.
            freeText.rawData()
        }
    } else {
        // Not free and no original fee, so the amount string is returned unchanged.
        amount.rawData()
    }
}
