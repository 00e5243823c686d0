package com.ralvorio.statements.fragments.compose

import androidx.compose.runtime.Composable

import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.financialactivity.model.FileLink

/**
 * Composable functions are named in PascalCase, which the function-naming lint rule would flag.
 */
@Suppress("FunctionName")
@Composable
private fun StatementItem(link: FileLink, onItemClick: (FileLink) -> Unit) {
    // A null name leaves the primary text blank and omits the test tag; duplicate names give
    // duplicate tag ids. The click still passes the whole link.
    DS.ListItem(
        DSListItem.Properties(
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            content = DSContent.Properties(
                label = link.name?.stringData()
            ),
            rightSlot = DSListItem.RightSlot.IconSlot(
                props = DSIcon.Properties(
                    icon = DSIcons.Arrows.chevronRight
                )
            )
        ),
        state = DSListItem.State(),
        testTags = DSListItem.TestTags(contentTag = link.name?.let { DSContent.TestTags(label = it) }),
        onClick = { onItemClick(link) }
    )
}
