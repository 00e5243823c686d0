/*
 * Lays out the body of a transaction details screen. A full-width column on the primary background
 * holds the details card, inset by the section gap on the sides and top. A section-gap spacer and
 * a full-width band on the secondary background follow only when receipt properties are given, and
 * that band hosts TransactionReceipt.
 */
package com.ralvorio.savingsv2.transactiondetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.theme.DS

@Composable
fun TransactionDetailsContent(
    properties: TransactionDetailsCardProperties,
    modifier: Modifier,
    receiptProperties: TransactionReceiptProperties?,
) {
    val spacing = DS.spacing

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DS.colors.background.primary.resolve())
    ) {
        // The two padding calls add up: a section gap on left and right, then a second section gap
        // on top only, so the card has no bottom inset.
        TransactionDetailsCard(
            properties = properties,
            modifier = Modifier
                .padding(
                    horizontal = spacing.gap.section,
                )
                .padding(top = spacing.gap.section),
        )

        // With null receipt properties neither the spacer nor the band is emitted, so the column
        // ends at the card.
        receiptProperties?.let {
            Spacer(modifier = Modifier.height(spacing.gap.section))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DS.colors.background.secondary.resolve())
                    .padding(horizontal = spacing.gap.section)
            ) {
                TransactionReceipt(
                    properties = it,
                )
            }
        }
    }
}
