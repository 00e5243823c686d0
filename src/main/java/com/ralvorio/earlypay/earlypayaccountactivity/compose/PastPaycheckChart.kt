/*
 * Renders a past paycheck as one card made of two stacked parts: a bar whose top corners are
 * rounded, above a row whose bottom corners are rounded. The paycheckDetails of a
 * PreviousPaycheckSection are split between ChartBar, which gets the paycheck amount and employer
 * name, and PaycheckComparison, which gets the transferred amounts, the bank name, the fee text
 * and the flag for the transferred-out column. Each amount arrives as an untyped Pair: its first
 * element is cast to a String and its second to a nullable String, and both go to
 * DollarAmountLabel. No state is kept; everything is drawn from the section passed in.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.resourceWithArguments
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.R
import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection

/*
 * Previous paycheck breakdown. Draws nothing when the section carries no paycheck details.
 */
@Composable
internal fun PastPaycheckChart(
    state: PreviousPaycheckSection,
) {
    // The elvis return leaves the composable early, so neither child is emitted when
    // paycheckDetails is null.
    val details = state.paycheckDetails ?: return
    // ChartBar comes before PaycheckComparison so that its rounded top corners and the row's
    // rounded bottom corners make one card.
    Column {
        ChartBar(
            amounts = details.paycheckAmountCents,
            employerName = details.employerName,
        )
        // amountSentToLba feeds the column that is always drawn, and earningsTransferredOut feeds
        // the column that depends on showRestoreSection.
        PaycheckComparison(
            currentAmounts = details.amountSentToLba,
            compareAmounts = details.earningsTransferredOut,
            currentLabel = details.bankName,
            transferFeeLabel = details.lbaTransferLsFeeAmount,
            showReplenishment = details.showRestoreSection,
        )
    }
}

/**
 * A full-width yellow bar with rounded top corners, showing the payroll deposit
 * summary above the paycheck amount.
 */
@Composable
internal fun ChartBar(
    amounts: Pair<*, *>,
    employerName: String,
) {
    // Clipping comes before background so the yellow fill follows the rounded corners, and padding
    // comes last so the text sits inside the filled area.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .clip(RoundedCornerShape(
                topStart = DS.spacing.scale.small,
                topEnd = DS.spacing.scale.small,
            ))
            .fillMaxWidth()
            .background(Global.Color.Yellow.shade300.resolve())
            .padding(DS.spacing.scale.small),
        verticalArrangement = Arrangement.Center,
    ) {
        StringLabel(
            resourceWithArguments(arrayOf(employerName), R.string.last_payroll_deposit_summary).build(),
        )
        // A null first element becomes an empty string and a null second element stays null; an
        // element that is not a String throws a ClassCastException.
        DollarAmountLabel(amounts.first as String? ?: "", amounts.second as String?)
    }
}

/**
 * A row with rounded bottom corners: the transferred-out amount (only when
 * [showReplenishment] is set) next to the amount sent to the account, which
 * also shows the transfer fee note when [transferFeeLabel] is present.
 */
@Composable
internal fun PaycheckComparison(
    currentAmounts: Pair<*, *>,
    compareAmounts: Pair<*, *>,
    currentLabel: String,
    transferFeeLabel: String?,
    showReplenishment: Boolean,
) {
    // With IntrinsicSize.Min the row is as tall as its tallest column, so fillMaxHeight lets both
    // colored columns stretch to that same height.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(intrinsicSize = IntrinsicSize.Min)
            .clip(RoundedCornerShape(
                bottomStart = DS.spacing.scale.small,
                bottomEnd = DS.spacing.scale.small,
            )),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weights are shared among the children that are shown, so when this column is skipped,
        // the 0.5 weight of the remaining column takes the full width; with both shown, each takes
        // half.
        if (showReplenishment) {
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Global.Color.Yellow.shade200.resolve())
                    .padding(DS.spacing.scale.small),
                verticalArrangement = Arrangement.Top,
            ) {
                // The amounts are cast the same way as in ChartBar.
                DollarAmountLabel(compareAmounts.first as String? ?: "", compareAmounts.second as String?)

                StringLabel(resourceData(R.string.transferred))
            }
        }

        // This column is always drawn, whatever showReplenishment is.
        Column(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Global.Color.Yellow.shade100.resolve())
                .padding(DS.spacing.scale.small),
            verticalArrangement = Arrangement.Top,
        ) {
            DollarAmountLabel(currentAmounts.first as String? ?: "", currentAmounts.second as String?)

            StringLabel(
                resourceWithArguments(arrayOf(currentLabel), R.string.transferred_to).build(),
            )

            val fee = transferFeeLabel
            // The lightning icon and the fee note appear only when a fee text is given, and the
            // fee text fills the resource's argument.
            if (fee != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DS.Icon(DSIcon.Properties(
                        icon = DSIcons.Shapes.lightningFill,
                        context = Context.Contained,
                        size = DSIcon.Size.Medium,
                    ))

                    StringLabel(resourceWithArguments(arrayOf(fee), R.string.ls_transfer_fee_applied).build())
                }
            }
        }
    }
}

/**
 * The chart is wrapped in themedSurface, and the caller chooses the section to draw.
 */
@Composable
private fun PastPaycheckChartPreview(section: PreviousPaycheckSection) {
    themedSurface {
        PastPaycheckChart(state = section)
    }
}
