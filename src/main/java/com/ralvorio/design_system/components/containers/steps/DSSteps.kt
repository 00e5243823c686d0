/*
 * Describes a step-progress component's configuration and resolves its sizes and colors during
 * composition. Properties holds the layout type, size, optional header, optional colors and the
 * step items. Its color getters fall back to DS theme tokens when StepColor or the part they read
 * is null. StepItem.Properties describes one step: orientation, position in the sequence, status,
 * number, optional content and an optional composable body slot. State carries a progress value,
 * and TestTags groups the test tags for the header, labels, icons and number labels.
 */
package com.ralvorio.design_system.components.containers.steps

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS

object DSSteps {
    data class Properties(
        val type: Type,
        val size: Size = Size.Medium,
        val header: Header? = null,
        val color: StepColor? = null,
        val stepItems: List<StepItem.Properties>
    ) {
        /**
         * Maps each size one icon size above toIconSize, so Small gives Large and Large gives XXL.
         */
        @Composable
        fun iconSize():DSIcon.Size {
            return when(size) {
                Size.Small -> DSIcon.Size.Large
                Size.Medium -> DSIcon.Size.XL
                Size.Large -> DSIcon.Size.XXL
            }
        }

        @Composable
        fun activeBorderColor(): ColorData {
            // Falls back to the theme's enabled interactive foreground color when color or its
            // border states are null.
            return color?.border?.active
                ?: DS.colors.foreground.interactive.enable
        }

        @Composable
        fun inactiveBorderColor(): ColorData {
            // Uses the theme's bounds border color when no inactive border color is supplied.
            return color?.border?.inactive
                ?: DS.colors.border.bounds
        }

        @Composable
        fun iconColor(): ColorData {
            // An icon color set in StepColor takes precedence over the theme's primary foreground
            // color.
            return color?.icon ?: DS.colors.foreground.primary
        }

        /**
         * Unlike iconSize, this is not composable and maps each size to the icon size of the same
         * name.
         */
        fun toIconSize(): DSIcon.Size {
            return when (size) {
                Size.Small -> DSIcon.Size.Small
                Size.Medium -> DSIcon.Size.Medium
                Size.Large -> DSIcon.Size.Large
            }
        }
    }

    data class Header(
        val properties: DSHeader.Properties
    )

    data class StepColor(
        val border: ColorStates? = null,
        val label: ColorStates? = null,
        val icon: ColorData? = null
    ) {
        data class ColorStates(
            val inactive: ColorData,
            val active: ColorData
        )
    }

    /**
     * The order values 0, 1 and 2 rise with size, so sorting by SortableEnum order places Small
     * first and Large last.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object Small : Size(0)
        object Medium : Size(1)
        object Large : Size(2)
    }

    sealed class Type {
        object HorizontalNoLabels : Type()
        object HorizontalLabels : Type()
        object HorizontalBar : Type()
        object VerticalSteps : Type()
    }

    /**
     * Progress defaults to 0 when no value is given.
     */
    data class State(
        val progress :Float = 0.0f
    )

    data class TestTags(
        val headerTag: DSHeader.TestTags,
        val labelTags: List<DSContent.TestTags>,
        val iconTags: List<DSIcon.TestTags>,
        val numberLabelTags: List<DSLabel.TestTags>
    )

    object StepItem {
        /**
         * The number defaults to 1, so callers that show numbered steps must set it for each item.
         */
        data class Properties(
            val orientation: Orientation,
            val order: Order,
            val status: Status,
            val number:Int = 1,
            val content: DSContent.Properties? = null,
            val bodySlot: (@Composable () -> Unit )? = null
        )

        sealed class Orientation {
            object Horizontal : Orientation()
            object Vertical : Orientation()
        }

        sealed class Order {
            object First : Order()
            object Middle : Order()
            object Last : Order()
        }

        sealed class Status {
            object Current: Status()
            object Paused: Status()
            object Complete: Status()
            object IncompleteNumber: Status()
            object IncompleteChecked: Status()
        }
    }
}
