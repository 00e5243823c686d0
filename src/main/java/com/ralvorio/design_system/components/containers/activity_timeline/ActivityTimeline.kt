/*
 * Stacks activity items in a column, turning the timeline size into the matching item size and
 * drawing dividers only between neighbouring items.
 */
package com.ralvorio.design_system.components.containers.activity_timeline

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.activityTimeline(properties: DSActivityTimeline.Properties, modifier: Modifier = Modifier) {

    Column(modifier = modifier) {
        // For three items, index 0 shows only a bottom divider, 1 shows both and 2 shows only a
        // top one; a single item shows neither, and an empty list draws nothing.
        properties.items.forEachIndexed { index, item ->
            val size = when (properties.size) {
                is DSActivityTimeline.Size.Small -> DSActivityItem.Size.Small
                is DSActivityTimeline.Size.Medium -> DSActivityItem.Size.Medium
            }

            DS.ActivityItem(
                properties = item,
                size = size,
                showTopDivider = index != 0,
                showBottomDivider = index != properties.items.size - 1
            )
        }
    }
}

@Composable
fun ActivityTimelinePreview(properties: DSActivityTimeline.Properties) {

    themedSurface {
        DS.activityTimeline(properties)
    }
}
