/*
 * Data an activity item is built from: a required avatar and content, plus an optional right icon
 * button, composable body slot and footer buttons, all defaulting to null.
 */
package com.ralvorio.design_system.components.containers.activity_timeline

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.resources.ImageData

object DSActivityItem {

    /**
     * Kept apart from the timeline size, which maps its Medium and Small onto these one to one.
     */
    sealed class Size {
        object Medium : Size()
        object Small : Size()
    }

    data class Properties(
        val avatar: DSAvatar.Type,
        val content: DSContent.Properties,
        val rightSlot: IconButton? = null,
        val bodySlot: (@Composable () -> Unit)? = null,
        val footer: List<DSButtonGroup.Button>? = null
    )

    /**
     * Pairs an icon with its button state and click callback for the right slot.
     */
    data class IconButton(
        val icon: ImageData,
        val state: DSIconButton.State,
        val onClick: () -> Unit
    )
}
