/*
 * Shows one transaction's amount and status side by side in a full-width row, vertically centred,
 * with medium spacing above it from the design system.
 */
package com.ralvorio.savingsv2.activitydetail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionDetail

/**
 * Holds no state of its own and reads only the amount and status of the given detail.
 */
@Composable
internal fun TransactionDetailAmountAndStatus(transactionDetail: TransactionDetail) {

    // Amount on one side, status tag on the other
    Row(
        Modifier.fillMaxWidth().padding(top = DS.spacing.vertical.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The amount is passed to the label as it is held on TransactionDetail; no formatting
        // happens here.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = rawData(transactionDetail.amount),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                color = DS.colors.text.primary
            )
        )

        // With two children and SpaceBetween, this tag sits at the far end of the row, apart from
        // the amount.
        transactionStatusTag(status = transactionDetail.status)
    }
}
