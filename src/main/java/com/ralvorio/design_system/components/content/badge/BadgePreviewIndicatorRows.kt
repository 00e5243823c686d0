/*
 * Lays out indicator dots for previews, one row per indicator size and one dot per foreground
 * colour in that row, all with the same border setting.
 */
package com.ralvorio.design_system.components.content.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.theme.DS

@Composable
internal fun BadgePreviewIndicatorRows(
    sizes: List<DSBadge.IndicatorSize>,
    colors: List<DSBadge.ForegroundColor>,
    bordered: Boolean
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // Rows stack in the order of the sizes list. Each row is followed by 10dp of vertical
        // space, and an empty colour list still yields that spacing.
        sizes.forEach { size ->
            Row {
                colors.forEach { color ->
                    DS.renderBadge(
                        DSBadge.Properties(
                            DSBadge.Type.Indicator(size),
                            color,
                            bordered,
                        )
                    )
                    // Gaps are added after every dot, including the last one in a row.
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
