/*
 * Renders label badges for previews in a grid of one row per size and one badge per foreground
 * colour. Every badge shows the raw string Label and uses the same border flag.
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
import com.ralvorio.design_system.resources.StringDataRaw
import com.ralvorio.design_system.theme.DS

@Composable
internal fun BadgePreviewLabelRows(
    sizes: List<DSBadge.Size>,
    colors: List<DSBadge.ForegroundColor>,
    bordered: Boolean
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // Each size gets its own row followed by a 10dp vertical spacer, the last row included. An
        // empty sizes list renders only the padded column.
        sizes.forEach { size ->
            Row {
                colors.forEach { color ->
                    DS.renderBadge(
                        DSBadge.Properties(
                            DSBadge.Type.Label(StringDataRaw("Label"), size),
                            color,
                            bordered,
                        )
                    )
                    // Horizontal 10dp gap placed after each badge, so rows also end with trailing
                    // space.
                    Spacer(modifier = Modifier.width(10.dp))
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
