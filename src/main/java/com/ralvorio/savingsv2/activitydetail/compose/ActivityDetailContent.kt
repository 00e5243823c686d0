/*
 * Lays out the activity detail page as a full-width column filled with the design system's
 * background surface color. Inside it, a page header with a localized title hands its back action
 * straight to the supplied callback, followed by a padded inner column that holds the transaction
 * detail card, all stacked from the top and centered horizontally.
 */
package com.ralvorio.savingsv2.activitydetail.compose

import com.ralvorio.savingsv2.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionDetail
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader

@Composable
fun ActivityDetailContent(transactionDetail: TransactionDetail, onBackClick: () -> Unit) {
    Column(
        modifier =
            Modifier.fillMaxWidth()
                .background(DS.colors.surface.background.resolve(), RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header

        SavingsV2PageHeader(
            title = stringResource(R.string.activity_detail_title),
            onBack = onBackClick,
        )

        // The same contentSpacing value serves as both the inset and the gap between children, so
        // only the card area is padded while the header spans the full width.
        Column(
            modifier = Modifier.padding(DS.spacing.layout.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(DS.spacing.layout.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Card Transaction detail

            transactionDetailCard(transactionDetail)
        }
    }
}
