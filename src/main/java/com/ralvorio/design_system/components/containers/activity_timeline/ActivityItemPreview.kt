/*
 * Renders one small activity item on a themed surface for the IDE preview, with an initials avatar
 * and raw-text label and description.
 */
package com.ralvorio.design_system.components.containers.activity_timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Preview
@Composable
fun ActivityItemPreview() {

    themedSurface {
        // Top divider on and bottom off is what the timeline gives its last item whenever it holds
        // more than one entry.
        DS.ActivityItem(
            properties = DSActivityItem.Properties(
                avatar = DSAvatar.Type.Initial(first = 'G', second = 'S'),
                content = DSContent.Properties(
                    label = "Activity Item".rawData,
                    description = "This is a preview of the activity item".rawData
                )
            ),
            size = DSActivityItem.Size.Small,
            showTopDivider = true,
            showBottomDivider = false
        )
    }
}
