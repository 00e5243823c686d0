/*
 * Draws a static loading placeholder for one debit card entry. It is a full-width container with
 * the loading effect, medium rounded corners and medium padding, holding two rows of placeholder
 * bars. The Column stacks the rows with the medium gap between them. Each row uses SpaceBetween,
 * so its first placeholder goes to the start edge and its second to the end edge. The composable
 * takes no parameters and keeps no state, so every call renders the same layout.
 */
package com.ralvorio.linkedaccounts.ui.compose.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils.renderShapedModifier
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyLoadingEffect

@Composable
fun DebitCardLoadingSkeleton() {
    // The loading effect comes before padding, so it covers the whole padded area while the rows
    // sit inset by DS.spacing.layout.medium.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .applyLoadingEffect(
                true,
                RoundedCornerShape(DS.borderRadius.medium)
            )
            .padding(DS.spacing.layout.medium)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium)) {
            // The 16dp bar sits beside a 24dp circle, so the row is 24dp tall and CenterVertically
            // moves the bar (24 - 16) / 2 = 4dp down so both share a center line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                renderShapedModifier(
                    4.dp,
                    Modifier.size(
                        120.dp,
                        16.dp
                    ),
                    true
                )
                // Built as a Box with applyLoadingEffect so this placeholder can use
                // CircleShape.
                Box(modifier = Modifier
                    .size(
                        24.dp,
                        24.dp
                    )
                    .applyLoadingEffect(
                        true,
                        CircleShape
                    ))
            }
            // This row sets no vertical alignment, so Row's default top alignment applies; both
            // bars are 14dp tall, so they line up anyway.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                renderShapedModifier(
                    4.dp,
                    Modifier.size(
                        100.dp,
                        14.dp
                    ),
                    true
                )
                renderShapedModifier(
                    4.dp,
                    Modifier.size(
                        80.dp,
                        14.dp
                    ),
                    true
                )
            }
        }
    }
}
