/*
 * Describes a badge's configuration: its variant (indicator, text label, icon or number) with a
 * size, a foreground color choice and a border flag, all bundled in Properties. Properties turns
 * these choices into theme values. Colors and padding are read from DS during composition, and
 * label typography comes from a shared size mapping. The padding and typography lookups accept
 * only Label and Number types and throw for the others, so callers must check the type first.
 */
package com.ralvorio.design_system.components.content.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

object DSBadge {

    /**
     * The order field ranks Medium first (0) and XS last (2).
     */
    sealed class Size(override val order: Int): SortableEnum {
        object Medium : Size(0)
        object Small : Size(1)
        object XS : Size(2)
    }

    /**
     * Indicators use their own six-step scale, from XL (0) to XXS (5), instead of the shared Size.
     */
    sealed class IndicatorSize(override val order: Int): SortableEnum {
        object XL : IndicatorSize(0)
        object Large : IndicatorSize(1)
        object Medium : IndicatorSize(2)
        object Small : IndicatorSize(3)
        object XS : IndicatorSize(4)
        object XXS : IndicatorSize(5)
    }

    sealed class Type {
        data class Indicator(
            val indicatorSize: IndicatorSize
        ) : Type()

        data class Label(
            val text: StringData,
            val size: Size
        ) : Type()

        data class Icon(
            val icon: ImageData,
            val size: Size
        ) : Type()

        data class Number(
            val number: StringData,
            val size: Size
        ) : Type()

    }

    sealed class ForegroundColor(override val order: Int): SortableEnum {
        object Blue : ForegroundColor(0)
        object White : ForegroundColor(1)
        object Neutral : ForegroundColor(2)
    }

    /**
     * With the defaults this is a Medium blue indicator with no border; no method here reads
     * border.
     */
    data class Properties(
        val type: Type = Type.Indicator(IndicatorSize.Medium),
        val color: ForegroundColor = ForegroundColor.Blue,
        val border: Boolean = false
    ) {
        companion object {
            /**
             * Maps each badge Size to the label typography size of the same name, so Label and
             * Number badges use the same text scale.
             */
            fun labelForSize(size: Size): DSLabel.Typography.Base.Label {
                return when (size){
                    Size.Medium -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium)
                    Size.Small -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
                    Size.XS -> DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
                }
            }
        }

        @Composable
        fun resolveColor(): ColorData = when (this.color) {
            ForegroundColor.Blue -> DS.colors.foreground.interactive.enable
            ForegroundColor.White -> DS.colors.foreground.inverse.primary
            ForegroundColor.Neutral -> DS.colors.foreground.tertiary
        }


        /**
         * White and Neutral share the surface background; only Blue gets the selected
         * input-control background.
         */
        @Composable
        fun resolveBackgroundColor(): ColorData = when (this.color) {
            ForegroundColor.Blue -> DS.colors.background.inputControls.selected.primary.selected
            ForegroundColor.Neutral, ForegroundColor.White -> DS.colors.background.surface
        }

        /**
         * Label reuses a ready-made pair from button spacing, while Number repeats one inset
         * value, so Small gives (inset.small, inset.small); Indicator and Icon throw
         * IllegalArgumentException.
         */
        @Composable
        fun resolvePadding(): Pair<Dp, Dp> {
            when(this.type) {
                is Type.Indicator -> { throw IllegalArgumentException("Only applies for Label and Number")}
                is Type.Label -> {
                    return when (this.type.size){
                        Size.Medium -> DS.spacing.button.medium
                        Size.Small -> DS.spacing.button.small
                        Size.XS -> DS.spacing.button.xs
                    }
                }
                is Type.Icon -> { throw IllegalArgumentException("Only applies for Label and Number")}
                is Type.Number -> {
                    return when (this.type.size){
                        Size.Medium -> Pair(DS.spacing.inset.medium, DS.spacing.inset.medium)
                        Size.Small -> Pair(DS.spacing.inset.small, DS.spacing.inset.small)
                        Size.XS -> Pair(DS.spacing.inset.xs, DS.spacing.inset.xs)
                    }
                }
            }
        }

        fun getLabelTypography(): DSLabel.Typography.Base.Label {
            when(this.type) {
                is Type.Indicator -> { throw IllegalArgumentException("Only applies for Label and Number")}
                is Type.Label -> { return labelForSize(this.type.size) }
                is Type.Icon -> { throw IllegalArgumentException("Only applies for Label and Number")}
                is Type.Number -> { return labelForSize(this.type.size) }
            }
        }

    }
}
