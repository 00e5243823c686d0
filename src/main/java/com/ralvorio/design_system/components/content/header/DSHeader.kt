/*
 * Describes a header's configuration as plain data: required content, an optional avatar and icon
 * on the left, one right-side action, an icon colour override and a padding flag. Sealed types
 * limit the layout context to three choices and the right slot to an icon button, a button or
 * nothing. Test tags follow the same slot structure.
 */
package com.ralvorio.design_system.components.content.header

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.IconColorOverride

object DSHeader {
    /**
     * Only content lacks a default; leftSlot and leftIcon are separate nullable fields, so either,
     * both or neither may be set.
     */
    data class Properties(
        val context: Context = Context.FullBleed,
        val content: DSContent.Properties,
        val leftSlot: DSAvatar.Properties? = null,
        val leftIcon: DSIcon.Properties? = null,
        val rightSlot: RightSlot = RightSlot.None,
        val iconColorOverride: IconColorOverride = IconColorOverride.ContentColor,
        val includeContentPadding: Boolean = true,
    )

    sealed class Context {
        object Contained : Context()
        object FullBleed : Context()
        object Standalone : Context()
    }

    /**
     * Each action variant bundles its own properties, state, optional tags and click callback.
     */
    sealed class RightSlot {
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

        object None : RightSlot()

        /**
         * Both fields are nullable and independent of which variant is chosen.
         */
        data class TestTags(
            val iconButtonTag: DSIconButton.TestTags? = null,
            val buttonTag: DSButton.TestTags? = null,
        )
    }

    data class TestTags(
        val contentTag: DSContent.TestTags? = null,
        val leftSlotTag: DSAvatar.TestTags? = null,
        val rightSlotTag: RightSlot.TestTags? = null,
    )
}
