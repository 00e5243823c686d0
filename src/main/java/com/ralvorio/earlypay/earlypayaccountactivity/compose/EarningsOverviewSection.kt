/*
 * Renders the current-paycheck part of the early-pay account activity screen: a title, the
 * earnings chart and a breakdown card, all drawn from the state's currentPaycheckOverview.
 * EarningsOverviewSection is the entry point, and it turns any chart interaction into a
 * ShowBottomSheet event for the caller. PaycheckOverviewContent chooses between a no-items message
 * and a bordered card. The card holds TransferOutList rows and, when a repayment is outstanding, a
 * tips-and-fees total built by AmountText and TipsAndFeesRow. Nothing is stored here, so the
 * output depends only on the state passed in.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose

import com.ralvorio.earlypay.earlypayaccountactivity.event.EarlyPayAccountActivityInteractionEvent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earlypay.R
import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import com.ralvorio.earlypay.earlypayaccountactivity.state.TransferOutLineItemState

/**
 * Outline colour for the breakdown card in PaycheckOverviewContent.
 */
private val BorderColor = Color(0x14000000L)

/**
 * Stateless: the caller owns the state and receives every event. The outer Box paints the full
 * width, including the horizontal inset that the inner Column pads away.
 */
@Composable
fun EarningsOverviewSection(
    state: EarlyPayAccountActivityState.EarlyPayAndCashout,
    onInteractionEvent: (EarlyPayAccountActivityInteractionEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = DS.colors.background.primary.resolve(), shape = RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        // spacedBy inserts itemSpacing between every child, so each Spacer below adds to that gap
        // rather than replacing it. For example, the distance from the title to the chart is
        // itemSpacing + verticalInset + itemSpacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.layout.horizontalInset)
                .background(color = DS.colors.background.primary.resolve(), shape = RectangleShape),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.layout.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(DS.spacing.layout.contentInset))
            DS.ContentV2(
                properties = DSContentV2.Properties(size = DSContentV2.Size.Medium, label = resourceData(R.string.current_paycheck_overview_title))
            )
            Spacer(modifier = Modifier.height(DS.spacing.layout.verticalInset))
            // Read once, so the chart and the breakdown card render the same overview object.
            val paycheckOverview = state.currentPaycheckOverview
            EarningsOverviewChart(
                state = paycheckOverview,
                onInteractionEvent = { onInteractionEvent(EarlyPayAccountActivityInteractionEvent.ShowBottomSheet) },
            )
            Spacer(modifier = Modifier.height(DS.spacing.layout.itemSpacing))
            PaycheckOverviewContent(paycheckOverview = paycheckOverview)
            Spacer(modifier = Modifier.height(DS.spacing.layout.horizontalInset))
        }
    }
}

@Composable
private fun PaycheckOverviewContent(paycheckOverview: CurrentPaycheckOverview) {
    val transferOuts = paycheckOverview.transferOuts
    val outstandingRepaymentAmountCents = paycheckOverview.outstandingRepaymentAmountCents
    // The message shows only when the list is non-null and empty and the repayment equals
    // Cents(0). Because of the == true check, a null list counts as not empty and falls through to
    // the card, which then holds only the repayment part, or nothing when that is zero.
    if (transferOuts?.isEmpty() == true && outstandingRepaymentAmountCents == Cents(0)) {
        DS.ContentV2(
            properties =
            DSContentV2.Properties(
                size = DSContentV2.Size.Medium,
                description = resourceData(R.string.current_paycheck_overview_no_item_text),
            )
        )
    } else {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = BorderColor,
                    shape = RoundedCornerShape(DS.spacing.layout.itemSpacing),
                )
                .padding(vertical = DS.spacing.layout.verticalInset)
                .padding(horizontal = DS.spacing.layout.contentInset),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows appear only for a non-null, non-empty list, which keeps a null list from
            // reaching TransferOutList.
            if (transferOuts != null && transferOuts.isNotEmpty()) {
                TransferOutList(transferOuts = transferOuts)
            }
            // Any value other than Cents(0) adds a divider above the total. When there are no
            // transfer rows, that divider is the first thing in the card.
            if (outstandingRepaymentAmountCents != Cents(0)) {
                DS.divider()
                Spacer(modifier = Modifier.height(DS.spacing.layout.contentInset))
                AmountText(outstandingRepaymentAmountCents)
            }
        }
    }
}

@Composable
private fun TransferOutList(transferOuts: List<TransferOutLineItemState>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One TransactionListItem per entry, in list order; a missing date is passed as an empty
        // string.
        transferOuts.forEach {
            transferOut ->
            TransactionListItem(
                transferOut.description,
                transferOut.date ?: "",
                transferOut.amount,
                transferOut.tips,
                transferOut.fees,
                transferOut.isLightningSpeed,
            )
        }
    }
}

@Composable
internal fun AmountText(cents: Cents?) {
    // A null amount draws nothing, so callers can pass an optional value without checking it
    // first.
    if (cents == null) {
        return
    }
    // Formatting happens here, so TipsAndFeesRow only deals with display text.
    TipsAndFeesRow(cents.formatMoney(forceShowCents = true))
}

/**
 * Two-column row: the left column stacks the tips-and-fees label over helper text, and the right
 * column stacks the formatted amount over a caption, both right-aligned.
 */
@Composable
private fun TipsAndFeesRow(amount: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                DS.Label(
                    properties =
                        DSLabel.Properties(
                            stringData = resourceData(R.string.tips_and_fees_label),
                            typography =
                                DSLabel.Typography.Base.Label(
                                    size = DSLabel.Typography.Base.Label.Size.Small
                                )
                        )
                )
            }
            DS.Label(
                properties =
                    DSLabel.Properties(
                        stringData = resourceData(R.string.custom_tip_percentage_helper_text),
                        typography =
                            DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.XS),
                    )
            )
        }
        // Pushes the amount column to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            DS.Label(
                properties =
                    DSLabel.Properties(
                        stringData = amount.rawData(),
                        typography = DSLabel.Typography.Base.Label(
                            size = DSLabel.Typography.Base.Label.Size.Small
                        ),
                        alignment = DSLabel.Alignment.Right
                    )
            )
            // The caption is a hard-coded literal passed through rawData, unlike the
            // resource-backed strings in the left column.
            DS.Label(
                properties =
                    DSLabel.Properties(
                        stringData = "incl. tips + fees".rawData(),
                        typography = DSLabel.Typography.Base.Text(
                            size = DSLabel.Typography.Base.Text.Size.XS
                        ),
                        alignment = DSLabel.Alignment.Right
                    )
            )
        }
    }
}
