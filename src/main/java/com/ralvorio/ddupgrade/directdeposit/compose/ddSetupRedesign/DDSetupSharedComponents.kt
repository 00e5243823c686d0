/*
 * Lays out a large design-system icon and a large left-aligned content block side by side in a
 * row, separated by a fixed gap.
 */
package com.ralvorio.ddupgrade.directdeposit.compose.ddSetupRedesign

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

object DDSetupSharedComponents {
    @Composable
    fun IconWithContent(data: StringData?, icon: ImageData) {
        // Vertical centering keeps the icon level with the middle of the content even when the
        // description wraps onto several lines.
        Row(verticalAlignment = Alignment.CenterVertically) {
            DS.Icon(DSIcon.Properties(
                    size = DSIcon.Size.Large,
                    icon = icon,
                )
            )
            // A fixed 8 dp gap between icon and content, independent of the icon size.
            Spacer(Modifier.width(8.dp))

            // The data goes only into description, so the block has no title; a null data is
            // passed on as a null description.
            DS.ContentV2(properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Large,
                    alignment = DSLabel.Alignment.Left,
                    description = data
                )
            )
        }
    }
}
