/*
 * Describes a design-system button through plain data: its content and styling, its runtime flags,
 * its test tags, and two ordered sealed option sets for size and hierarchy. Styling is resolved at
 * composition time from DS theme tokens. Properties.colors turns the hierarchy and the pressed,
 * hovered, disabled and inverted flags into Material ButtonColors. Each Size yields a height, a
 * spacing width and a matching DSIcon.Size. Size and Hierarchy implement SortableEnum through a
 * fixed integer order.
 */
package com.ralvorio.design_system.components.actions.button

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

object DSButton {
    data class Properties(
        val label: StringData,
        val size: Size = Size.Medium,
        val hierarchy: Hierarchy = Hierarchy.Primary,
        val leftSlotIcon: DSIcon.Properties? = null,
        val rightSlotIcon: DSIcon.Properties? = null,
        val removeHorizontalPadding: Boolean = false,
    ) {
        /**
         * Each colour follows a fixed precedence: disabled first, then hierarchy, then pressed
         * before hovered. For example, a Secondary button that is both pressed and hovered gets
         * the secondary press background. The chosen ColorData token is turned into a Compose
         * colour by calling resolve() on each when result.
         */
        @Composable
        fun colors(
            pressed: Boolean,
            disabled: Boolean,
            hovered: Boolean,
            inverted: Boolean,
        ) = ButtonDefaults.buttonColors(
            backgroundColor = when {
                // Disabled overrides every hierarchy and interaction flag for the background.
                disabled -> DS.colors.background.interactive.disabled
                hierarchy == Hierarchy.Primary -> {
                    // Inverted applies only to Primary and skips the press check, so an inverted
                    // Primary looks the same whether pressed or not.
                    if (inverted) DS.colors.background.interactive.primary.inverted else {
                        if (pressed) DS.colors.background.interactive.primary.press else DS.colors.background.interactive.primary.enabled
                    }
                }
                // When neither pressed nor hovered is set, Secondary and Tertiary fall back to
                // ColorData.Empty.
                hierarchy == Hierarchy.Secondary -> {
                    when {
                        pressed -> DS.colors.background.interactive.secondary.press
                        hovered -> DS.colors.background.interactive.secondary.hover
                        else -> ColorData.Empty
                    }
                }
                hierarchy == Hierarchy.Tertiary -> {
                    when {
                        pressed -> DS.colors.background.interactive.tertiary.press
                        hovered -> DS.colors.background.interactive.tertiary.hover
                        else -> ColorData.Empty
                    }
                }
                hierarchy == Hierarchy.Quaternary -> {
                    if (pressed) DS.colors.background.interactive.quaternary.press else DS.colors.background.interactive.quaternary.enable
                }
                // DangerPrimary reacts only to pressed, and hovered has no effect on its
                // background.
                hierarchy == Hierarchy.DangerPrimary -> {
                    when {
                        pressed -> DS.colors.background.system.danger.primary.press
                        else -> ColorData.Empty
                    }
                }
                hierarchy == Hierarchy.DangerSecondary -> {
                    when {
                        pressed -> DS.colors.background.system.danger.secondary.press
                        else -> DS.colors.background.system.danger.secondary.enable
                    }
                }
                else -> {
                    // This branch is reached only for DangerTertiary, the one Hierarchy object not
                    // matched above.
                    when {
                        pressed -> DS.colors.background.system.danger.tertiary.press
                        else -> ColorData.Empty
                    }
                }
            }.resolve(),
            contentColor = when {
                // Disabled content uses ColorData.Empty here, while the separate
                // disabledContentColor below supplies Material's disabled-state colour.
                disabled -> ColorData.Empty
                hierarchy == Hierarchy.Primary -> {
                    if (inverted) DS.colors.content.inverse.primary else DS.colors.content.primary
                }
                hierarchy == Hierarchy.Secondary -> {
                    when {
                        pressed -> DS.colors.content.interactive.press
                        hovered -> DS.colors.content.interactive.hover
                        else -> DS.colors.content.primary
                    }
                }
                // Tertiary content changes only on hover, so pressing a non-hovered Tertiary keeps
                // content.primary.
                hierarchy == Hierarchy.Tertiary -> {
                    when {
                        hovered -> DS.colors.content.interactive.hover
                        else -> DS.colors.content.primary
                    }
                }
                hierarchy == Hierarchy.Quaternary -> when {
                    pressed -> DS.colors.content.interactive.press
                    else -> DS.colors.content.interactive.enable
                }
                // DangerPrimary, DangerSecondary and DangerTertiary share the same content
                // colours: danger press when pressed and danger enable otherwise.
                hierarchy == Hierarchy.DangerPrimary -> when {
                    pressed -> DS.colors.content.system.danger.press
                    else -> DS.colors.content.system.danger.enable
                }
                hierarchy == Hierarchy.DangerSecondary -> when {
                    pressed -> DS.colors.content.system.danger.press
                    else -> DS.colors.content.system.danger.enable
                }
                else -> when {
                    pressed -> DS.colors.content.system.danger.press
                    else -> DS.colors.content.system.danger.enable
                }
            }.resolve(),
            disabledBackgroundColor = DS.colors.background.interactive.disabled.resolve(),
            disabledContentColor = DS.colors.content.interactive.disabled.resolve(),
        )
    }

    /**
     * These runtime flags are kept apart from Properties, and rememberState wraps one of them in
     * Compose mutable state.
     */
    data class State(
        val enabled: Boolean = true,
        val forcePressedState: Boolean = false,
        val loading: Boolean = false,
        val active: Boolean = false,
        val inverted: Boolean = false,
    )

    /**
     * Nested tags are optional, and null means there is no tag object for that part.
     */
    data class TestTags(
        val buttonTag: String = "",
        val labelTag: DSLabel.TestTags? = null,
        val leftSlotIconTag: DSIcon.TestTags? = null,
        val rightSlotIconTag: DSIcon.TestTags? = null,
    )

    /**
     * Order runs from 0 for XXL to 5 for XS, so ascending order lists the largest size first.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        val height: Dp
            @Composable get() = when (this) {
                is XXL -> DS.sizing.button.xxl
                is XL -> DS.sizing.button.xl
                is Large -> DS.sizing.button.large
                is Medium -> DS.sizing.button.medium
                is Small -> DS.sizing.button.small
                is XS -> DS.sizing.button.xs
            }

        /**
         * Spacing is a border-width token: thin for XS and regular for every other size.
         */
        val spacing: Dp
            @Composable get() = when (this) {
                XXL -> DS.borderWidth.regular
                XL -> DS.borderWidth.regular
                Large -> DS.borderWidth.regular
                Medium -> DS.borderWidth.regular
                Small -> DS.borderWidth.regular
                XS -> DS.borderWidth.thin
            }

        /**
         * Maps each button size one-to-one onto the DSIcon size of the same name, so Medium gives
         * DSIcon.Size.Medium.
         */
        fun toIconSize() = when (this) {
            XXL -> DSIcon.Size.XXL
            XL -> DSIcon.Size.XL
            Large -> DSIcon.Size.Large
            Medium -> DSIcon.Size.Medium
            Small -> DSIcon.Size.Small
            XS -> DSIcon.Size.XS
        }

        object XXL : Size(0)
        object XL : Size(1)
        object Large : Size(2)
        object Medium : Size(3)
        object Small : Size(4)
        object XS : Size(5)
    }

    /**
     * Order goes from 0 for Primary to 6 for DangerTertiary, matching the branch order in colors.
     */
    sealed class Hierarchy(override val order: Int) : SortableEnum {
        object Primary : Hierarchy(0)
        object Secondary : Hierarchy(1)
        object Tertiary : Hierarchy(2)
        object Quaternary : Hierarchy(3)
        object DangerPrimary : Hierarchy(4)
        object DangerSecondary : Hierarchy(5)
        object DangerTertiary : Hierarchy(6)
    }
}
