/*
 * Shows a receipt section as a column. A large label from a fixed string resource sits at the top,
 * inset by the item gap at start and top. Below it is a TransferDetails block built from the
 * properties' detail rows and total.
 */
package com.ralvorio.savingsv2.transactiondetails.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.common.compose.transactiondetails.TransferDetails

@Composable
fun TransactionReceipt(
    properties: TransactionReceiptProperties,
    modifier: Modifier = Modifier,
) {
    val spacing = DS.spacing

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        DS.Label(
            properties = DSLabel.Properties(
                stringData = resourceData(2131952329),
                typography = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Large
                )
            ),
            modifier = Modifier
                .padding(
                    start = spacing.gap.item,
                    top = spacing.gap.item
                ),
        )

        // Tooltips are turned off for every row here, and the total is passed apart from the list
        // of rows.
        TransferDetails(
            properties.transferDetails,
            properties.total,
            showToolTipForAllItems = false,
        )
    }
}
