/*
 * Draws a two-account split slider with amount labels and turns taps and horizontal drags into
 * percentage maps for the caller. BankAccountAllocationSlider derives a left-account fraction from
 * the two allocation amounts and keeps it in a remembered float state. It draws the track and
 * thumb from that value. SliderTapInputHandler and SliderDragInputHandler write into the same
 * state: each stores a snapped fraction and passes left and right percentages to
 * onAllocationsChange. While a drag runs, the fraction is not resynced from incoming amounts.
 * SplitAmountLabel shows each side as a percentage or a money amount, depending on the split type.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.unifiedpayrouter.model.FinancialAccountUiModel
import com.ralvorio.unifiedpayrouter.editpaysplit.SplitType
import kotlin.math.round

/**
 * Shows one account's share. In PERCENT mode it rounds the account's entry in the map to a whole
 * number (33.6 becomes 34) and formats it through a string resource, using 0 when the account is
 * absent. In FIXED_AMOUNT mode it formats the cent amount as money.
 */
@Composable
public fun SplitAmountLabel(
    splitType: SplitType,
    accountId: String,
    amountCents: Long,
    percentages: Map<String, Double>,
) {
    val text = when (splitType) {
        SplitType.PERCENT -> stringResource(2131955729, round(percentages[accountId] ?: 0.0).toInt())
        SplitType.FIXED_AMOUNT -> Cents(amountCents).formatMoney(false, true)
    }
    DS.Label(
        DSLabel.Properties(
            text.rawData(),
            DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
        ),
    )
}

@Composable
public fun BankAccountAllocationSlider(
    accounts: List<FinancialAccountUiModel>,
    splitType: SplitType,
    accountPercentages: Map<String, Double>,
    onAllocationsChange: (Map<String, Double>) -> Unit,
    modifier: Modifier,
) {
    // Emits nothing unless there are exactly two accounts, because the slider only models a left
    // and right pair.
    if (accounts.size != 2) return

    val density = LocalDensity.current

    val leftAccount = accounts[0]
    val rightAccount = accounts[1]
    // A missing allocation amount counts as zero cents for both the fraction and the label.
    val leftAmountCents = leftAccount.allocationAmountCents ?: 0L
    val rightAmountCents = rightAccount.allocationAmountCents ?: 0L
    val totalCents = leftAmountCents + rightAmountCents

    // Left account's share of the total: 30000 and 10000 cents give a total of 40000 and a
    // fraction of 0.75. A total of zero or less falls back to the midpoint 0.5.
    val initialFraction = if (totalCents > 0L) leftAmountCents.toFloat() / totalCents else 0.5f
    // Remembered once so it survives recomposition; both gesture handlers write into this same
    // state object.
    val sliderFraction = remember { mutableFloatStateOf(initialFraction) }
    val isDragging = remember { mutableStateOf(false) }
    // Follow the incoming amounts unless the user is currently dragging
    if (!isDragging.value) {
        // Outside a drag, the thumb sits wherever the current amounts put it. After a tap, the
        // thumb therefore stays at the new position only if the caller passes back amounts that
        // match the new split.
        sliderFraction.floatValue = initialFraction
    }
    val primaryColor = BankAccountAllocationSliderConstants.primaryColor
    val secondaryColor = BankAccountAllocationSliderConstants.secondaryColor
    // Pixel sizes are recomputed only when the density changes.
    val thumbRadiusPx = remember(density) { with(density) { BankAccountAllocationSliderConstants.thumbRadius.toPx() } }
    val labelSpacingPx = remember(density) { with(density) { BankAccountAllocationSliderConstants.labelSpacing.toPx() } }
    val borderWidthPx = remember(density) { with(density) { BankAccountAllocationSliderConstants.borderWidth.toPx() } }
    val minOffsetPx = remember(density) { with(density) { BankAccountAllocationSliderConstants.minOffset.toPx() } }
    // One Path is reused by every draw pass and is reset before each use.
    val path = remember { Path() }
    // Lets the long-lived gesture lambdas call the latest callback without restarting pointer
    // input when the caller passes a new lambda.
    val currentOnAllocationsChange = rememberUpdatedState(onAllocationsChange)
    val leftAccountId = rememberUpdatedState(leftAccount.accountId)
    val rightAccountId = rememberUpdatedState(rightAccount.accountId)
    // Reading the state during composition makes the composable recompose on each fraction change;
    // drawBehind then draws with this captured value.
    val fraction = sliderFraction.floatValue
    val sliderDescription = stringResource(2131952492)

    val leftName = leftAccount.bankName ?: ""
    val rightName = rightAccount.bankName ?: ""
    val leftAmountText = remember(leftAmountCents) { Cents(leftAmountCents).formatMoney(false, true) }
    val rightAmountText = remember(rightAmountCents) { Cents(rightAmountCents).formatMoney(false, true) }
    // Spoken state summary that pairs each bank name with its formatted amount; a missing name
    // becomes an empty string.
    val a11yDesc = remember(leftName, leftAmountText, rightName, rightAmountText) {
        "$leftName: $leftAmountText, $rightName: $rightAmountText"
    }

    Column(
        modifier = modifier.semantics {
            contentDescription = sliderDescription
            stateDescription = a11yDesc
        },
    ) {
        // The outer box sets the row height, and the label row is aligned to its bottom, under the
        // track.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(BankAccountAllocationSliderConstants.rowPadding),
        ) {
            // Both gesture handlers are keyed on totalCents, the step count, the offset and the
            // two account ids, so a change to any of these restarts detection with fresh values.
            // The step count of 10000 gives a resolution of 0.01 percent.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(BankAccountAllocationSliderConstants.horizontalPadding)
                    .drawBehind {
                        val trackWidth = size.width - 2 * minOffsetPx
                        // The track spans the width minus minOffsetPx on each side. With a 300px
                        // box, a zero offset and a fraction of 0.75, the split lands at x = 225.
                        val splitX = minOffsetPx + trackWidth * fraction.coerceIn(0f, 1f)
                        val cornerRadius = CornerRadius(thumbRadiusPx)
                        // The whole track is painted in the secondary color first, and the left
                        // part up to splitX is then overlaid in the primary color.
                        drawRoundRect(
                            color = secondaryColor,
                            topLeft = Offset(minOffsetPx, 0f),
                            size = Size(trackWidth, size.height),
                            cornerRadius = cornerRadius,
                        )
                        // Clears the previous frame's rectangle before the new left segment is
                        // added.
                        path.reset()
                        path.addRoundRect(RoundRect(minOffsetPx, 0f, splitX, size.height, cornerRadius))
                        drawPath(path, primaryColor)
                        val thumbCenter = Offset(splitX, size.height / 2f)
                        // The thumb is a filled primary circle of radius labelSpacingPx with a
                        // secondary-color ring of width borderWidthPx drawn over it.
                        drawCircle(color = primaryColor, radius = labelSpacingPx, center = thumbCenter)
                        drawCircle(
                            color = secondaryColor,
                            radius = labelSpacingPx,
                            center = thumbCenter,
                            style = Stroke(borderWidthPx),
                        )
                    }
                    .pointerInput(
                        totalCents,
                        10000L,
                        minOffsetPx,
                        leftAccountId.value,
                        rightAccountId.value,
                        block = SliderTapInputHandler(
                            totalCents,
                            minOffsetPx,
                            10000L,
                            sliderFraction,
                            { currentOnAllocationsChange.value(it) },
                            leftAccountId.value,
                            rightAccountId.value,
                        ),
                    )
                    .pointerInput(
                        totalCents,
                        10000L,
                        minOffsetPx,
                        leftAccountId.value,
                        rightAccountId.value,
                        block = SliderDragInputHandler(
                            sliderFraction,
                            isDragging,
                            totalCents,
                            10000L,
                            leftAccountId.value,
                            rightAccountId.value,
                            { currentOnAllocationsChange.value(it) },
                            minOffsetPx,
                        ),
                    ),
            )
            // Labels are placed from the same clamped fraction as the thumb. The left account's
            // label is passed first and the right account's second.
            SliderLabelRow(
                sliderFraction.floatValue.coerceIn(0f, 1f),
                minOffsetPx,
                BankAccountAllocationSliderConstants.verticalPadding,
                {
                    SplitAmountLabel(
                        splitType = splitType,
                        accountId = leftAccount.accountId,
                        amountCents = leftAmountCents,
                        percentages = accountPercentages,
                    )
                },
                {
                    SplitAmountLabel(
                        splitType = splitType,
                        accountId = rightAccount.accountId,
                        amountCents = rightAmountCents,
                        percentages = accountPercentages,
                    )
                },
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
            )
        }
    }
}
