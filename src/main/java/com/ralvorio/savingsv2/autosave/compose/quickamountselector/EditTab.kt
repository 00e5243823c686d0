/*
 * Draws the custom-amount tab as an action tag with a medium edit-icon avatar on its left. The
 * tab's label, active state and width all depend on whether it is selected.
 */
package com.ralvorio.savingsv2.autosave.compose.quickamountselector

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.utils.applyIf

@Composable
fun EditTab(
    selected: Boolean,
    onTabClick: () -> Unit,
    modifier: Modifier = Modifier,
    cents: Cents?,
) {
    DS.ActionTag(
        properties = DSActionTag.Properties(
            label = if (selected && cents != null) {
                formatMoney(cents).rawData()
            } else {
                null
            },
            leftSlot = DSAvatar.Properties(
                context = Context.Standalone,
                size = DSAvatar.Size.Medium,
                type = DSAvatar.Type.IconProperties(
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.edit,
                    ),
                ),
            ),
        ),
        state = DSActionTag.State(
            isActive = selected,
        ),
        modifier = modifier.applyIf(
            modifier = Modifier.fillMaxWidth(),
            condition = selected,
        ).fillMaxWidth(fraction = .23f),
        onClick = onTabClick,
    )
}
