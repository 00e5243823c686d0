/*
 * Shows the transaction's dates as a column of medium labels in the secondary text colour. The
 * initiated date always appears, and the completed date appears beneath it only when one exists.
 */
package com.ralvorio.savingsv2.activitydetail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionDetail

@Composable
fun transactionDetailInfo(transactionDetail: TransactionDetail) {
    with(DS) {
        // Arrangement.Top adds no spacing between children, so the two date labels stack with no
        // gap from the Column itself.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Label(
                properties =
                DSLabel.Properties(
                    stringData = transactionDetail.initiatedDate.rawData(),
                    typography =
                    DSLabel.Typography.Base.Label(
                        size = DSLabel.Typography.Base.Label.Size.Medium
                    ),
                    color = colors.text.secondary
                )
            )
            // A null completedDate emits no composable, so the column holds only the initiated
            // date. Both labels use identical typography and colour, so they read as one list.
            transactionDetail.completedDate?.let { completedDate ->
                Label(
                    properties =
                    DSLabel.Properties(
                        stringData = completedDate.rawData(),
                        typography =
                        DSLabel.Typography.Base.Label(
                            size = DSLabel.Typography.Base.Label.Size.Medium
                        ),
                        color = colors.text.secondary
                    )
                )
            }
        }
    }
}
