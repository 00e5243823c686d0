/*
 * Private composables that render a restore-and-recoveries summary. BankTransactions shows an
 * accordion whose label and description are built from a bank's totals and whose expanded content
 * is one Transaction row per transfer. It reports the label to the caller on each click and keeps
 * the accordion's expansion state itself. RepaymentProcessingBanner shows an informational inline
 * alert with a repayment total and date. Transaction builds a list row showing the transfer date
 * and total, plus an amount line with optional tip and fee notes.
 */
package com.ralvorio.manualrestore.restoreandrecoveries.compose

import com.ralvorio.design_system.components.feedback.inline_alert.FeedbackInlineAlert
import com.ralvorio.design_system.components.containers.list_item.ListItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.landemex.R
import com.ralvorio.data.home.model.Earnings
import com.ralvorio.design_system.components.containers.accordion_item.DSAccordionItem
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.feedback.inline_alert.DSFeedbackInlineAlert
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.manualrestore.restoreandrecoveries.data.BankTransactions
import com.ralvorio.manualrestore.restoreandrecoveries.data.RepaymentDate
import com.ralvorio.manualrestore.restoreandrecoveries.data.Transaction
import com.ralvorio.network.balanceshield.model.BalanceShieldRequest
import com.ralvorio.network.nativeapi.model.VerificationRequestParams

import common.AccordionItem

@Composable
private fun BankTransactions(
    transactions: BankTransactions,
    onClick: (String) -> Unit
) {
    // The accordion's state lives here, not in the accordion, so it only expands or collapses
    // because onClick writes the new state back; remember keeps it across recompositions of this
    // item.
    var state by remember { mutableStateOf(DSAccordionItem.State()) }
    val label = stringResource(
        R.string.restore_and_recoveries_bank_label,
        transactions.total, transactions.name, transactions.lastFour
    )
    // Plural or singular is chosen from transferredToBankList, not from the transaction count
    // passed as the first argument: one or zero entries gives singular, two or more gives plural.
    val description = stringResource(
        if (transactions.transferredToBankList.size > 1)
            R.string.restore_and_recoveries_bank_description_plural
        else R.string.restore_and_recoveries_bank_description_singular,
        transactions.transactions.size, VerificationRequestParams.listToString(transactions.transferredToBankList)
    )

    // The click first passes the formatted label to the caller, then stores the state the
    // accordion produced.
    AccordionItem(
        ds = DS,
        properties = DSAccordionItem.Properties(
            content = DSContent.Properties(
                label = stringData(label),
                description = stringData(description)
            ),
            type = DSAccordionItem.Type.FullBleed
        ),
        onClick = {
            onClick(label)
            state = it
        },
        state = state,
        content = {
            transactions.transactions.forEach { transaction ->
                Transaction(transaction)
            }
        }
    )
}

@Composable
private fun RepaymentProcessingBanner(repaymentDate: RepaymentDate) {
    // Horizontal padding matches the standalone spacing, with xxl above and no padding below.
    Column(
        modifier = Modifier
            .padding(DS.spacing.x.standalone, DS.spacing.y.xxl, DS.spacing.x.standalone, 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The alert has no click action. Its text is plural when more than one bank-transactions
        // entry exists, and its format arguments are the total followed by the restore date.
        DS.FeedbackInlineAlert(DSFeedbackInlineAlert.Properties(
                size = DSFeedbackInlineAlert.Size.XS,
                orientation = DSFeedbackInlineAlert.Orientation.Info,
                context = Context.Contained,
                text_content = stringData(
                    stringResource(
                        if (repaymentDate.bankTransactions.size > 1) R.string.restore_and_recoveries_repayment_processing_plural
                        else R.string.restore_and_recoveries_repayment_processing_singular,
                        repaymentDate.total, repaymentDate.restoreDate
                    )
                )
            ),
            onClick = {}
        )
    }
}

@Composable
private fun Transaction(
    transaction: Transaction,
) {
    // Amount followed by the tip and fee notes; null when the transfer has neither
    val subTextContent = if (!transaction.hasFee && !transaction.hasTip) null else {
        // Both notes can appear, always tip before fee; with a tip and a fee the text is the
        // amount, then the tip note, then the fee note.
        var data = ""
        if (transaction.hasTip) {
            data += stringResource(R.string.restore_and_recoveries_tip_add)
        }
        if (transaction.hasFee) {
            data += stringResource(R.string.restore_and_recoveries_fee_add)
        }
        transaction.amount + data
    }

    // The left side shows the transfer-out label over the created date. The right side shows the
    // total, with the amount text below it only when subTextContent is non-null.
    DS.ListItem(DSListItem.Properties(
            size = DSListItem.Size.Small,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            primary_text_content = DSContent.Properties(
                label = stringData(R.string.restore_and_recoveries_transfer_out),
                description = stringData(transaction.createdDate),
                size = DSContent.Size.Small
            ),
            right_slot = DSListItem.RightSlot.ContentSlot(
                properties = DSContent.Properties(
                    label = stringData(transaction.total),
                    description = subTextContent?.let { stringData(it) },
                    size = DSContent.Size.Small
                )
            )
        ),
        DSListItem.State()
    )
}
