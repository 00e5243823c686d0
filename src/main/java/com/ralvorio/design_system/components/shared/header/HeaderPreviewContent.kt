/*
 * Stacks five sample headers in a centred column, 5 dp apart, with a divider between each pair, to
 * compare padding contexts and content shapes. All use large content and the passed icon, except
 * the last, which has no icon. The first two differ only by a description, which shows the bottom
 * alignment the renderer applies when the label or description is missing. The others set
 * Standalone and FullBleed padding beside Contained.
 */
package com.ralvorio.design_system.components.shared.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun HeaderPreviewContent(icon: DSIcon.Properties) {
    Column(
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This header has a label and no description, so its content box is bottom-aligned within
        // the row.
        DS.Header(
            DSHeader.Properties(
                context = DSHeader.Context.Contained,
                content =
                    DSContent.Properties(
                        label = "Testing Contained".toStringData(),
                        size = DSContent.Size.Large,
                    ),
                leftIcon = icon,
            ),
        )
        DS.divider()
        DS.Header(
            DSHeader.Properties(
                context = DSHeader.Context.Contained,
                content =
                    DSContent.Properties(
                        label = "Testing Contained".toStringData(),
                        description = "Description".toStringData(),
                        size = DSContent.Size.Large,
                    ),
                leftIcon = icon,
            ),
        )
        DS.divider()
        // It has the same shape as the previous header; only the context and label change, which
        // shows Standalone padding.
        DS.Header(
            DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content =
                    DSContent.Properties(
                        label = "Testing Standalone".toStringData(),
                        description = "Description".toStringData(),
                        size = DSContent.Size.Large,
                    ),
                leftIcon = icon,
            ),
        )
        DS.divider()
        DS.Header(
            DSHeader.Properties(
                context = DSHeader.Context.FullBleed,
                content =
                    DSContent.Properties(
                        label = "Testing FullBleed".toStringData(),
                        description = "Description".toStringData(),
                        size = DSContent.Size.Large,
                    ),
                leftIcon = icon,
            ),
        )
        DS.divider()
        // This one has a description only, no left icon and a Standalone context. The missing
        // label also takes the bottom-aligned path, and the right slot stays None by default.
        DS.Header(
            DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content =
                    DSContent.Properties(
                        description = "Description only Standalone".toStringData(),
                        size = DSContent.Size.Large,
                    ),
            ),
        )
    }
}
