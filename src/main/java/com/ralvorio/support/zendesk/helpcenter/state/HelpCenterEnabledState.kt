/*
 * Holds a flag defaulted from SkillBaseRoutingDataModel and draws one tappable statement row.
 * StatementItem builds a condensed standalone design-system list item with a right-hand chevron,
 * labels it with the link's name, and on tap passes the same FileLink back to the caller's
 * callback.
 */
package com.ralvorio.support.zendesk.helpcenter.state

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.financialactivity.model.FileLink
import com.ralvorio.support.zendesk.skillrouting.SkillBaseRoutingDataModel

/**
 * The default is read from SkillBaseRoutingDataModel.preChatEnabled whenever an instance is built
 * without an argument, so later changes reach only new instances.
 */
internal data class HelpCenterEnabledState(
    val sbrEnabled: Boolean = SkillBaseRoutingDataModel.preChatEnabled,
) {
    companion object {

        @JvmStatic
        @Composable
        fun StatementItem(
            link: FileLink,
            onStatementSelected: (FileLink) -> Unit
        ) {
            // A null link.name leaves both label and content test tag null, so the row shows no
            // text, yet a tap still reports the link.
            DS.ListItem(
                properties = DSListItem.Properties(
                    density = DSListItem.Density.Condensed,
                    context = DSListItem.ListItemContext.Standalone,
                    rightSlot = DSListItem.RightSlot.IconSlot(
                        DSIcon.Properties(
                            icon = DSIcons.Arrows.chevronRight,
                        ),
                    ),
                    content = DSContent.Properties(
                        label = link.name?.let { it.stringData() },
                    ),
                ),
                state = DSListItem.State(),
                testTags = DSListItem.TestTags(
                    contentTag = link.name?.let { DSContent.TestTags(it) },
                ),
                onClick = {
                    onStatementSelected(link)
                },
            )
        }
    }
}
