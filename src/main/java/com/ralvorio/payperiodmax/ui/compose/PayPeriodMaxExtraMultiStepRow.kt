/*
 * Renders one multi-step task row: a task icon, then a column with the title, an optional
 * description and a strip of progress bars. The column's weight gives the text and bars the width
 * left after the icon and spacer. The bar strip compares each step index with stepsCompleted, so
 * all progress display comes from the two counts on the row item.
 */
package com.ralvorio.payperiodmax.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.hasContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxExtraTaskIcon
import com.ralvorio.payperiodmax.ui.model.PayPeriodMaxExtraRowItem

@Composable
fun PayPeriodMaxExtraMultiStepRow(
    rowItem: PayPeriodMaxExtraRowItem.MultiStep
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Passes the row's icon resource and formatted reward amount to the shared task icon; the
        // literal true is forwarded as is.
        PayPeriodMaxExtraTaskIcon(rowItem.iconResId, true, rowItem.formatRewardAmount)

        Spacer(modifier = Modifier.width(DS.spacing.scale.md))

        // weight(1f) makes this column fill the width remaining in the outer Row after the icon
        // and spacer are measured.
        Column(modifier = Modifier.weight(1f)) {
            DS.Label(
                DSLabel.Properties(
                    rawData(rowItem.title),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                )
            )

            // Keyed on rowItem.description, so rawData runs again only when the description
            // changes, not on every recomposition.
            val description = remember(rowItem.description) { rawData(rowItem.description) }
            // Without description content, no second label is emitted, and the 6dp spacer and bars
            // sit directly under the title.
            if (description.hasContent()) {
                DS.Label(
                    DSLabel.Properties(
                        description,
                        DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.XS)
                    )
                )
            }

            Spacer(modifier = Modifier.height(6.dp))

            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // One bar per step; completed steps are drawn dark, the rest light.
                repeat(rowItem.totalSteps) { index ->
                    val isCompletedStep = index < rowItem.stepsCompleted
                    // Example: totalSteps 4 and stepsCompleted 2 give bar indexes 0 and 1 black
                    // and 2 and 3 light gray; when stepsCompleted is at least totalSteps every bar
                    // is black, and a totalSteps of zero or below makes repeat draw no bars.
                    val stepColor = when {
                        isCompletedStep -> Color.Black
                        else -> Color.LightGray
                    }

                    // The 2dp corner radius is half of the 4dp height, so each 30dp bar has fully
                    // rounded ends.
                    Box(
                        modifier = Modifier
                            .height(4.dp)
                            .width(30.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .background(stepColor)
                    )
                }
            }
        }
    }
}
