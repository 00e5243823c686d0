/*
 * Lays out the card's top row: a type icon beside the transaction title, centred vertically with a
 * small gap between them.
 */
package com.ralvorio.savingsv2.activitydetail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionDetail

@Composable
fun transactionDetailHeader(transactionDetail: TransactionDetail) {
    with(DS) {
        Row(
            modifier = Modifier.padding(vertical = spacing.y.small),
            horizontalArrangement = Arrangement.spacedBy(space = spacing.gap.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Passing isTransaction = false makes a WITHDRAWAL show the transferOutYellow icon.
            // For every other type the flag does not change the result.
            transactionIcon(transactionType = transactionDetail.type, isTransaction = false)
            // The title uses the large label size and the primary text colour, and is wrapped with
            // rawData() for DSLabel.Properties.
            Label(
                properties =
                DSLabel.Properties(
                    stringData = transactionDetail.title.rawData(),
                    typography =
                    DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Large
                    ),
                    color = colors.text.primary
                )
            )
        }
    }
}
