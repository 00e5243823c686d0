/*
 * Draws one transaction's detail as a rounded, bordered card that fills the available width. It
 * stacks the header row, the date lines, a spacer, a divider and the amount-and-status section
 * from top to bottom, and passes the same TransactionDetail to each child composable. All sizes
 * and colours come from the DS theme opened with with(DS).
 */
package com.ralvorio.savingsv2.activitydetail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionDetail

@Composable
fun transactionDetailCard(transactionDetail: TransactionDetail) {
    with(DS) {
        // Modifier order matters here. Clip and border use the same rounded shape, so the fill and
        // the outline share their corners. Padding comes last, so the content sits inside the
        // border rather than around it.
        Box(
            modifier =
            Modifier.fillMaxWidth()
                .clip(shape = RoundedCornerShape(size = spacing.gap.small))
                .background(color = colors.background.primary.resolve())
                .border(
                    width = spacing.gap.xxs,
                    color = colors.border.divider.resolve(),
                    shape = RoundedCornerShape(size = spacing.gap.small)
                )
                .padding(all = spacing.gap.large),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(space = spacing.gap.medium),
                horizontalAlignment = Alignment.Start
            ) {
                transactionDetailHeader(transactionDetail = transactionDetail)
                transactionDetailInfo(transactionDetail = transactionDetail)
                // The Column's spacedBy gaps add to this spacer. That gives three medium gaps
                // between the date lines and the divider (gap, spacer, gap), but only one gap
                // below the divider.
                Spacer(modifier = Modifier.height(spacing.gap.medium))
                divider()
                TransactionDetailAmountAndStatus(transactionDetail = transactionDetail)
            }
        }
    }
}
