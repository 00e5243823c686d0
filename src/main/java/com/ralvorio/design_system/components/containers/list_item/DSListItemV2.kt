/*
 * Defines the configuration model for a list-item component: a Properties holder that combines
 * content properties with size, density, context, optional left and right slot content, and
 * right-slot sizing and alignment. Most option types are sealed classes whose variants supply a
 * fixed sort order through SortableEnum; RightSlotAlignment is a plain enum instead. Size
 * translates itself into the matching content and icon sizes. A composable extension on DS creates
 * a remembered mutable State that starts enabled.
 */
package com.ralvorio.design_system.components.containers.list_item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS

object DSListItemV2 {

    data class Properties(
        val contentV2: DSContentV2.Properties,
        val size: Size = Size.Medium,
        val density: Density = Density.Comfort,
        val context: ListItemContext = ListItemContext.Contained,
        val leftSlot: LeftSlot = LeftSlot.None,
        val rightSlot: RightSlot = RightSlot.None,
        val rightSlotSizeOverride: RightSlotSizeOverride? = null,
        val rightSlotAlignment: RightSlotAlignment = RightSlotAlignment.Center,
    ) {
        companion object {
            // Picks the enabled or the disabled color token
            @Composable
            fun resolveColor(
                enabled: Boolean,
                state: State
            ): ColorData {
                // Only the enabled flag decides the result: true yields foreground.primary, false
                // yields foreground.interactive.disabled.
                return when {
                    enabled -> DS.colors.foreground.primary
                    else -> DS.colors.foreground.interactive.disabled
                }
            }
        }
    }
    /**
     * Orders run 0, 1, 2 from Medium down to XS, so sorting by order lists sizes from largest to
     * smallest.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        data object Medium : Size(order = 0)

        data object Small : Size(order = 1)

        data object XS : Size(order = 2)

        @Composable
        internal fun toContentV2Size(): DSContentV2.Size {
            /**
             * This when is exhaustive over the sealed subclasses with no else branch, so a new
             * Size variant will not compile until it gets a branch here and in toIconSize.
             */
            return when(this) {
                Size.Medium -> DSContentV2.Size.Medium
                Size.Small -> DSContentV2.Size.Small
                Size.XS -> DSContentV2.Size.XS
            }
        }

        @Composable
        internal fun toIconSize(): DSIcon.Size {
            return when(this) {
                Size.Medium -> DSIcon.Size.Medium
                Size.Small -> DSIcon.Size.Small
                Size.XS -> DSIcon.Size.XS
            }
        }
    }
    /**
     * Defaults to enabled, which is also the value rememberListItemState starts with.
     */
    data class State(val enabled: Boolean = true)
    /**
     * Every tag group is nullable and defaults to null, so a caller sets only the groups it tests.
     */
    data class TestTags(
        val leftSlotTag: LeftSLotTestTags? = null,
        val rightSlotTag: RightSlotTestTags? = null,
        val contentV2Tag: DSContentV2.TestTags? = null,
    )
    sealed class Density(override val order: Int) : SortableEnum {
        data object Comfort : Density(order = 0)

        data object Condensed : Density(order = 1)
    }
    sealed class ListItemContext(override val order: Int) : SortableEnum {
        data object Standalone : ListItemContext(order = 0)
        data object Contained : ListItemContext(order = 1)
        data object ContainedBounds : ListItemContext(order = 2)
    }
    /**
     * The Icon and Avatar variants carry the properties of the component they stand for; None
     * carries nothing.
     */
    sealed class LeftSlot(override val order: Int) : SortableEnum {
        data object None : LeftSlot(order = 0)
        data class Icon(val props: DSIcon.Properties) : LeftSlot(order = 1)
        data class Avatar(val props: DSAvatar.Properties) : LeftSlot(order = 2)
    }
    data class LeftSLotTestTags(
        val iconTestTags: DSIcon.TestTags? = null,
        val avatarTestTags: DSAvatar.TestTags? = null,
    )
    sealed class RightSlot(override val order: Int) : SortableEnum {
        data object None : RightSlot(order = 0)
        data class IconSlot(val props: DSIcon.Properties) : RightSlot(order = 1)
        data class ButtonGroupSlot(val props: DSButtonGroup.Properties) : RightSlot(order = 2)
        data class ContentV2Slot(val props: DSContentV2.Properties) : RightSlot(order = 3)
        /**
         * Holds the switch properties, its current state and a callback that receives a Boolean,
         * so the owner keeps the toggle state.
         */
        data class ToggleSlot(
            val props: DSToggleSwitch.Properties,
            val state: DSToggleSwitch.State,
            val onClicked: (Boolean) -> Unit,
        ) : RightSlot(order = 4)
    }
    data class RightSlotTestTags(
        val iconTestTags: DSIcon.TestTags? = null,
        val toggleTestTags: DSToggleSwitch.TestTags? = null,
        val avatarTestTags: DSAvatar.TestTags? = null,
        val contentV2TestTags: DSContentV2.TestTags? = null,
    )
    /**
     * Properties defaults this to null, which selects no override.
     */
    sealed class RightSlotSizeOverride(override val order: Int) : SortableEnum {
        data object Small : RightSlotSizeOverride(order = 0)
        data object XS : RightSlotSizeOverride(order = 1)
    }
    /**
     * Unlike the other option types this is a plain enum, so it has no order value.
     */
    enum class RightSlotAlignment {
        Top,
        Center,
        Bottom
    }
}
@Composable
fun DS.rememberListItemState(): MutableState<DSListItemV2.State> {
    // A new State() is built on every recomposition, but as a data class it equals the previous
    // key (State(true) == State(true)), so remember keeps returning the same MutableState.
    val state = DSListItemV2.State()
    return remember(state) {
        mutableStateOf(state)
    }
}
