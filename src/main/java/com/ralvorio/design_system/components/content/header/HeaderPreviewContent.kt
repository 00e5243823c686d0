/*
 * Stacks five sample headers in a column, 5dp apart and separated by dividers, so the
 * design-system variants can be compared side by side. The avatar and right button given at
 * construction are reused in each case. The first case is the only one with a right button and
 * shows a label alone. The next three show the same label, description and avatar under the
 * Contained, Standalone and FullBleed contexts. The last shows a description only, with no avatar.
 */
package com.ralvorio.design_system.components.content.header

import com.ralvorio.design_system.components.content.header.Header
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.shared.divider.divider
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Holds the shared sample inputs; calling an instance as a function emits the whole preview
 * column.
 */
class HeaderPreviewContent(
    private val avatarProperties: DSAvatar.Properties,
    private val rightButton: DSHeader.RightSlot.Button,
) {
    @Composable
    operator fun invoke() {
        // The dividers are drawn through this alias, while the headers call DS directly; both
        // refer to the same object.
        val ds = DS
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // With a label but no description, this case takes the explicitly centered box branch,
            // and it is the only case that shows a right slot.
            DS.Header(
                properties =
                    DSHeader.Properties(
                        context =
                            DSHeader.Context.Contained,
                        content =
                            DSContent.Properties(
                                label =
                                    rawData("Testing Contained"),
                            ),
                        leftSlot =
                            avatarProperties,
                        rightSlot =
                            rightButton,
                    ),
            )
            ds.divider()
            // Having both a label and a description selects the box branch without an explicit
            // align.
            DS.Header(
                properties =
                    DSHeader.Properties(
                        context =
                            DSHeader.Context.Contained,
                        content =
                            DSContent.Properties(label = rawData("Testing Contained"), description = rawData("Description")),
                        leftSlot =
                            avatarProperties,
                    ),
            )
            ds.divider()
            // The Standalone and FullBleed cases below differ from the Contained one only in
            // context, so any spacing difference between them comes from the padding lookup.
            DS.Header(
                properties =
                    DSHeader.Properties(
                        context =
                            DSHeader.Context.Standalone,
                        content =
                            DSContent.Properties(label = rawData("Testing Contained"), description = rawData("Description")),
                        leftSlot =
                            avatarProperties,
                    ),
            )
            ds.divider()
            DS.Header(
                properties =
                    DSHeader.Properties(
                        context =
                            DSHeader.Context.FullBleed,
                        content =
                            DSContent.Properties(label = rawData("Testing Contained"), description = rawData("Description")),
                        leftSlot =
                            avatarProperties,
                    ),
            )
            ds.divider()
            // With no leftSlot and no rightSlot, only the content renders; a null label sends it
            // through the centered branch.
            DS.Header(
                properties =
                    DSHeader.Properties(
                        context =
                            DSHeader.Context.Standalone,
                        content =
                            DSContent.Properties(
                                label = null,
                                description = rawData("Description only"),
                            ),
                    ),
            )
        }
    }
}
