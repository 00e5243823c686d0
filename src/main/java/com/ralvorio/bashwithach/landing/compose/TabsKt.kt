/*
 * Renders one tab as a small design-system action tag, labelled with the text and highlighted when
 * active. The enabled flag only decides whether an edit-icon avatar fills the left slot; it is not
 * passed to the tag state, so the tag stays clickable either way and every tap goes to
 * onTagSelected.
 */
package com.ralvorio.bashwithach.landing.compose

import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.earninaccount.model.RalvorioAccountBalancesV2
import com.ralvorio.network.nativeapi.model.VerificationIdResult

@Composable
private fun Tab(
    text: String,
    isActive: Boolean,
    enabled: Boolean = false,
    onTagSelected: () -> Unit
) {
    val actionTagProperties = DSActionTag.Properties(
        label = stringData(text),
        size = DSActionTag.Size.Small,
        // Tabs that can be edited show an edit icon avatar
        leftSlot = if (enabled) {
            DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.IconProperties(
                    DSIcon.Properties(icon = DSIcons.General.edit)
                ),
                size = DSAvatar.Size.Medium
            )
        } else {
            null
        }
    )
    val actionTagState = DSActionTag.State(isActive = isActive)
    
    DS.ActionTag(properties = actionTagProperties,
        state = actionTagState,
        modifier = Modifier
            .padding(end = DS.spacing.inputs.xs.second),
        onClick = remember(onTagSelected) { { onTagSelected() } }
    )
}
