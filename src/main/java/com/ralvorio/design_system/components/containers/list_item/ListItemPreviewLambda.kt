/*
 * Wraps the list item preview in themedSurface and forwards every argument unchanged to
 * ListItemPreviewInnerLambda.
 */
package com.ralvorio.design_system.components.containers.list_item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.ralvorio.design_system.components.containers.themedSurface

/**
 * Its parameters match the inner preview one for one, in the same order, so both can be driven by
 * the same preview data.
 */
@Composable
internal fun ListItemPreviewLambda(
    properties: DSListItem.Properties,
    contentSlot: DSListItem.RightSlot.ContentSlot,
    buttonGroupSlot: DSListItem.RightSlot.ButtonGroupSlot,
    toggleSlot: DSListItem.RightSlot.ToggleSlot,
    avatarSlot: DSListItem.RightSlot.AvatarSlot,
    iconSlot: DSListItem.RightSlot.IconSlot,
    stateHolder: MutableState<DSListItem.State>,
) {
    themedSurface {
        ListItemPreviewInnerLambda(
            properties,
            contentSlot,
            buttonGroupSlot,
            toggleSlot,
            avatarSlot,
            iconSlot,
            stateHolder,
        )
    }
}
