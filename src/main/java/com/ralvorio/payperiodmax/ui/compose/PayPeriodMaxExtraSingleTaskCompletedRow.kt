/*
 * Renders one completed single-task row: an 86dp by 72dp icon box carrying a completed-reward
 * pill, a spacer, then a dimmed title and optional description. MinimumCardHeight ties the icon
 * box height to the text area's minimum height so both sides are equally tall. The description is
 * resolved once and used twice, to choose the column's vertical arrangement and to decide whether
 * its label appears.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.hasContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxRewardCompletedPill
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem

/**
 * Used as the fixed height of the icon box and the minimum height of the text row so the two line up.
 */
private val MinimumCardHeight = 72.dp

@Composable
fun PayPeriodMaxExtraSingleTaskCompletedRow(
    rowItem: PayPeriodMaxExtraRowItem.SingleTask
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The box has a fixed size, so the image with matchParentSize always fills exactly 86dp by
        // 72dp.
        Box(
            modifier = Modifier.size(86.dp, MinimumCardHeight),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = rowItem.iconResId),
                contentDescription = "",
                modifier = Modifier.matchParentSize()
            )

            // offset moves only where the pill is drawn, not the box's measured size: centered at
            // 36dp and pushed down 40dp, the pill's center lands 4dp below the box's 72dp bottom
            // edge, overlapping it.
            PayPeriodMaxRewardCompletedPill(
                rowItem.formatRewardAmount,
                Modifier
                    .align(Alignment.Center)
                    .offset(y = 40.dp)
            )
        }

        Spacer(modifier = Modifier.width(DS.spacing.scale.md))

        // Resolved once so the hasContent check and the description label below use the same
        // value.
        val description = rawData(rowItem.description)
        val descriptionText = description.hasContent()

        // Takes the width left after the icon and spacer, and is at least as tall as the icon
        // box.
        Row(
            modifier = Modifier
                .heightIn(min = MinimumCardHeight)
                .weight(1f)
                .clip(RoundedCornerShape(4.dp))
                .padding(horizontal = DS.spacing.scale.sm),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Completed tasks are shown dimmed.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .alpha(0.5f),
                verticalArrangement = if (descriptionText) Arrangement.Top else Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // With a description the column is top-arranged, so the title sits at the top;
                // without one, the title is centered vertically in the 72dp minimum height.
                DS.Label(
                    DSLabel.Properties(
                        rawData(rowItem.title),
                        DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                    )
                )

                // Same check that picked Arrangement.Top, so the layout choice and the presence of
                // this label always agree.
                if (descriptionText) {
                    DS.Label(
                        DSLabel.Properties(
                            description,
                            DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
                        )
                    )
                }
            }
        }
    }
}
