/*
 * Draws a compact rounded tag naming a transaction status. The status picks the tag's background
 * colour and, through TransactionStatusMapper, a string resource that stringResource turns into
 * the label text. The label sits inside a thin bordered box with medium horizontal padding.
 */
package com.ralvorio.savingsv2.activitydetail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kmp.savingsv2.model.TransactionStatus
import com.ralvorio.savingsv2.activitydetail.usecases.TransactionStatusMapper

@Composable
fun transactionStatusTag(status: TransactionStatus) {
    with(DS) {
        // PENDING and FAILED share the default tag background and only COMPLETE gets green, so the
        // first two differ only in their label text. The when has no else branch, so a new status
        // needs a branch here.
        val statusConfig = when (status) {
            TransactionStatus.PENDING,
            TransactionStatus.FAILED -> colors.background.tags.default.resolve()
            TransactionStatus.COMPLETE -> colors.background.tags.green.resolve()
        }
        val statusLabel = stringResource(TransactionStatusMapper.toLabelRes(status))
        // Unlike the card, this box takes its corner radius from radius.small, and its border
        // width is a fixed 1.dp rather than a spacing token.
        Box(
            modifier =
            Modifier
                .clip(shape = RoundedCornerShape(size = radius.small))
                .background(color = statusConfig)
                .border(
                    width = 1.dp,
                    color = colors.border.primary.resolve(),
                    shape = RoundedCornerShape(size = radius.small)
                )
                .padding(
                    horizontal = spacing.gap.medium,
                    vertical = spacing.y.xs
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Label(
                properties =
                DSLabel.Properties(
                    stringData = statusLabel.rawData(),
                    typography =
                    DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.XS),
                    color = colors.text.primary
                )
            )
        }
    }
}
