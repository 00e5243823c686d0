/*
 * Renders the savings activity's transactions as one scrolling list split into groups.
 * SavingsTransactionList walks state.transactionGroups in order and emits one header item per
 * group, followed by one row per transaction in that group. A row click becomes a
 * TransactionClicked event carrying that transaction's id, which is passed up through
 * onInteractionEvent. TransactionGroupHeader draws the group title on the left and its balance
 * over its description on the right.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.savingsactivity.SavingsActivityUiState
import com.ralvorio.savingsv2.savingsactivity.views.SavingsActivityInteractionEvent

@Composable
internal fun SavingsTransactionList(
    state: SavingsActivityUiState,
    onInteractionEvent: (SavingsActivityInteractionEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is chained after the caller's modifier, so the list always spans the full
    // width, whatever the caller passes.
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // Groups are added to the lazy list in state order, and each header comes right before its
        // transactions; a group with no transactions still shows its header.
        state.transactionGroups.forEach { group ->
            item {
                TransactionGroupHeader(
                    title = group.title,
                    balance = group.balance,
                    balanceDescription = group.balanceDescription
                )
            }

            // Each row's click lambda captures its own transaction, so the event reports that
            // row's id.
            items(group.transactions) { transaction ->
                SavingsTransactionItem(
                    transaction = transaction,
                    onTransactionClick = {
                        onInteractionEvent(
                            SavingsActivityInteractionEvent.TransactionClicked(transaction.id)
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun TransactionGroupHeader(
    title: String,
    balance: String,
    balanceDescription: String,
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the title to the start edge and the balance column to the end edge, with
    // the gap between them.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                DS.colors.background.secondary.resolve(),
                RectangleShape
            )
            .padding(horizontal = DS.spacing.horizontal.medium)
            .padding(vertical = DS.spacing.vertical.small),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DS.Label(
            DSLabel.Properties(
                stringData = rawData(title),
                typography = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Small
                )
            )
        )
        // End alignment keeps the balance and its description flush right with each other.
        Column(horizontalAlignment = Alignment.End) {
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData(balance),
                    typography = DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Small
                    )
                )
            )
            // Text typography here sets the description apart from the Label typography of the
            // balance above it.
            DS.Label(
                DSLabel.Properties(
                    stringData = rawData(balanceDescription),
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.Small
                    )
                )
            )
        }
    }
}
