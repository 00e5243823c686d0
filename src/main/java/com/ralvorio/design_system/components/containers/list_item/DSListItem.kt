/*
 * Describes a list item's configuration: its size, density, placement context, optional left
 * avatar, one right-slot component and test tags, plus an enabled state. Size translates
 * one-to-one into matching avatar and content sizes, so the item's parts stay in scale. Properties
 * gathers every option with defaults, so callers must supply only the main content. RightSlot is a
 * sealed choice, so an item holds at most one right-hand component.
 */
package com.ralvorio.design_system.components.containers.list_item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.global_state.SortableEnum

object DSListItem {

    /**
     * Each option carries a distinct order for SortableEnum, Comfort 0 and Condensed 1.
     */
    sealed class Density(
        override val order: Int
    ) : SortableEnum {
        object Comfort : Density(order = 0)
        object Condensed : Density(order = 1)
    }

    sealed class Size(
        override val order: Int
    ) : SortableEnum {
        object Medium : Size(order = 0)
        object Small : Size(order = 1)
        object XS : Size(order = 2)

        /**
         * Since Size is sealed, this when is exhaustive, so a new Size object fails to compile
         * until it gets a branch here and in toContentSize.
         */
        @Composable
        fun toAvatarSize() = when (this) {
            Medium -> DSAvatar.Size.Medium
            Small -> DSAvatar.Size.Small
            XS -> DSAvatar.Size.XS
        }

        @Composable
        fun toContentSize() = when (this) {
            Medium -> DSContent.Size.Medium
            Small -> DSContent.Size.Small
            XS -> DSContent.Size.XS
        }
    }

    /**
     * Properties defaults to Contained, not Standalone.
     */
    sealed class ListItemContext(
        override val order: Int
    ) : SortableEnum {
        object Standalone : ListItemContext(order = 0)
        object Contained : ListItemContext(order = 1)
        object ContainedBounds : ListItemContext(order = 2)
    }

    enum class RightSlotAlignment {
        Top, Center, Bottom
    }

    /**
     * Offers only Small and XS, with no Medium; in Properties it is nullable, and null means no
     * override.
     */
    sealed class RightSlotSizeOverride(
        override val order: Int
    ) : SortableEnum {

        object Small : RightSlotSizeOverride(order = 0)

        object XS : RightSlotSizeOverride(order = 1)
    }

    /**
     * content is the only required argument; by default the item is Medium, Comfort and Contained,
     * with no left avatar, no right slot and centered right-slot alignment.
     */
    data class Properties(
        val size: Size = Size.Medium,
        val density: Density = Density.Comfort,
        val context: ListItemContext = ListItemContext.Contained,
        val leftSlot: DSAvatar.Properties? = null,
        val rightSlot: RightSlot = RightSlot.None,
        val rightSlotAlignment: RightSlotAlignment = RightSlotAlignment.Center,
        val rightSlotSizeOverride: RightSlotSizeOverride? = null,
        val content: DSContent.Properties
    )

    data class State(
        val enabled: Boolean = true,
    )

    /**
     * Every tag defaults to null.
     */
    data class TestTags(
        val leftSlotTag: DSAvatar.TestTags? = null,
        val rightSlotTag: RightSlotTestTags? = null,
        val contentTag: DSContent.TestTags? = null,
    )

    data class RightSlotTestTags(
        val iconTestTags: DSIcon.TestTags? = null,
        val toggleTestTags: DSToggleSwitch.TestTags? = null,
        val avatarTestTags: DSAvatar.TestTags? = null,
        val contentTestTags: DSContent.TestTags? = null,
    )

    /**
     * Orders run 0 to 5 from None to AvatarSlot, one per kind.
     */
    sealed class RightSlot(
        override val order: Int
    ) : SortableEnum {
        object None : RightSlot(order = 0)
        data class ButtonGroupSlot(val props: DSButtonGroup.Properties) : RightSlot(order = 1)
        data class ContentSlot(val props: DSContent.Properties) : RightSlot(order = 2)
        data class IconSlot(val props: DSIcon.Properties) : RightSlot(order = 3)
        /**
         * onClicked receives a MutableState rather than a plain value, so the handler can both
         * read and replace the toggle's state.
         */
        data class ToggleSlot(
            val props: DSToggleSwitch.Properties,
            val state: DSToggleSwitch.State,
            val onClicked: (MutableState<DSToggleSwitch.State>) -> Unit
        ) : RightSlot(order = 4)

        data class AvatarSlot(
            val props: DSAvatar.Properties
        ) : RightSlot(order = 5)
    }
}
