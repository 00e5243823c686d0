/*
 * Draws one bullet-point row: an optional large icon, then a medium title-and-description content
 * block, vertically centred in a full-width row.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
fun BulletPointItem(
    data: ImageData?,
    title: String,
    description: String,
    modifier: Modifier,
) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full width rather
    // than replacing it; BulletPoints passes horizontal padding here.
    Row(modifier = Modifier.fillMaxWidth().then(modifier), verticalAlignment = Alignment.CenterVertically) {
        // With null data both the icon and its spacer are skipped, so the text starts at the row's
        // leading edge.
        if (data != null) {
            DS.Icon(
                properties = DSIcon.Properties(
                    icon = data,
                    size = DSIcon.Size.Large,
                )
            )
            // The gap between icon and text uses the list icon spacing token.
            Spacer(
                modifier = Modifier.width(DS.spacing.list.icon)
            )
        }
        DS.ContentV2(
            properties = DSContentV2.Properties(
                label = title.rawData(),
                description = description.rawData(),
                size = DSContentV2.Size.Medium
            )
        )
    }
}
