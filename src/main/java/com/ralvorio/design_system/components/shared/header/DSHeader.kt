/*
 * Declares the data a header is built from: a context that picks padding, the content properties,
 * an optional left icon, and a right slot. The right slot holds nothing, an icon button or a
 * button, each with its own properties, state, test tags and click handler.
 */
package com.ralvorio.design_system.components.shared.header

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon

object DSHeader {

    /**
     * The defaults give a full-bleed header with no left icon and an empty right slot, so only
     * content must be supplied.
     */
    data class Properties(
        val context: Context = Context.FullBleed,
        val content: DSContent.Properties,
        val leftIcon: DSIcon.Properties? = null,
        val rightSlot: RightSlot = RightSlot.None,
    )

    sealed class Context {
        object Contained : Context()

        object Standalone : Context()

        object FullBleed : Context()
    }

    sealed class RightSlot {
        object None : RightSlot()

        data class IconButton(
            val properties: DSIconButton.Properties,
            val state: DSIconButton.State,
            val testTags: DSIconButton.TestTags? = null,
            val onClick: () -> Unit,
        ) : RightSlot()

        data class Button(
            val properties: DSButton.Properties,
            val state: DSButton.State,
            val testTags: DSButton.TestTags? = null,
            val onClick: () -> Unit,
        ) : RightSlot()

        data class TestTags(
            val iconButtonTag: DSIconButton.TestTags? = null,
            val buttonTag: DSButton.TestTags? = null,
        )
    }

    data class TestTags(
        val contentTag: DSContent.TestTags? = null,
        val rightSlotTag: RightSlot.TestTags? = null,
    )
}
