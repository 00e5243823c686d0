/*
 * Holds the configuration types for an action tag: a size scale, display properties, interaction
 * state and test tags. They are all nested in one object and carry no behaviour of their own.
 */
package com.ralvorio.design_system.components.actions.action_tag

import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.StringData

object DSActionTag {

    /**
     * Order rises as the tag shrinks, from Large at 0 to XS at 3, so sorting by order lists sizes
     * largest first.
     */
    sealed class Size(override val order: Int): SortableEnum {
        object Large : Size(0)
        object Medium : Size(1)
        object Small: Size(2)
        /**less than S, very small*/
        object XS: Size(3)
    }

    data class Properties(
        val label: StringData?,
        val size: Size = Size.Medium,
        val leftSlot: DSAvatar.Properties? = null,
        val removeable: Boolean = false
    )

    data class State (
        val isActive: Boolean = false,
        val enabled: Boolean = true,
        val forcePressedState: Boolean = false
    )

    data class TestTags(
            val buttonTag:String = "",
            val avatarTag: DSAvatar.TestTags? = null,
            val closeIconTag: DSIcon.TestTags? = null,
            val labelTag: DSLabel.TestTags? = null,
    )
}
