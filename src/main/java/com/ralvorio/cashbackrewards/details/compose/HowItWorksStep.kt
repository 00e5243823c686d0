/*
 * Renders one numbered row of a how-it-works list: a small grey circular badge with the step
 * number, next to the step text shown through the design-system content component. The caller
 * passes a zero-based index, and the row turns it into a one-based label.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvorio.cashbackrewards.details.model.ReplaceableText
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.theme.DS

@Composable
fun HowItWorksStep(
    index: Int,
    step: ReplaceableText,
    modifier: Modifier = Modifier,
) {
    // Spacing tokens are read once from the theme and used for both the gap between the badge and
    // the text and the row's vertical padding.
    val spacing = DS.spacing
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing.gap.medium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .padding(vertical = spacing.padding.small),
    ) {
        // Step number drawn on a circular badge
        Box(
            modifier = Modifier.size(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Box stacks its children in order, so the circle is drawn first and the number sits
            // on top of it; drawCircle with no radius fills the 24 dp box.
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawCircle(color = Color.LightGray)
            }
            // Index 0 shows as 1 and index 2 shows as 3.
            Text(
                text = (index + 1).toString(),
                color = Color.Unspecified,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        DS.ContentV2(properties = DSContentV2.Properties(
                label = step.buildStringData { },
            ),
        )
    }
}
