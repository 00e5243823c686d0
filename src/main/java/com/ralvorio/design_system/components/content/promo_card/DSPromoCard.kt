/*
 * Holds the promo card's setup types: color variants with a sort order, a layout style, the
 * display properties, and optional test tags. Properties picks the text color from its variant
 * with resolveColor. That call is composable because it reads DS theme colors.
 */
package com.ralvorio.design_system.components.content.promo_card

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

object DSPromoCard {
    /**
     * Sort order differs from the order of the declarations: Yellow 0, Coral 1, Blue 2, Green 3,
     * Purple 4, White 5, Dark 6.
     */
    sealed class Variant(override val order: Int) : SortableEnum {
        object Coral : Variant(1)
        object Yellow : Variant(0)
        object Green : Variant(3)
        object Blue : Variant(2)
        object Purple : Variant(4)
        object White : Variant(5)
        object Dark : Variant(6)
    }

    enum class LayoutVariant {
        Legacy, Redesigned
    }

    data class Properties(
        val layoutVariant: LayoutVariant = LayoutVariant.Legacy,
        val label: StringData? = null,
        val content: StringData,
        val buttonLabel: StringData,
        val image: ImageData,
        val variant: Variant = Variant.Yellow,
    ) {
        // Only the Dark variant switches to the inverse color.
        @Composable
        fun resolveColor(): ColorData {
            // The when covers every Variant subtype, so a new variant will not compile until it is
            // listed here.
            return when (variant) {
                Variant.Blue, Variant.Coral, Variant.Green, Variant.Purple, Variant.White, Variant.Yellow -> DS.colors.text.primary
                Variant.Dark -> DS.colors.text.inverse.primary
            }
        }
    }

    data class TestTags(
        val label: String? = null,
        val content: String? = null,
        val buttonTag: String? = null,
        val imageTag: String? = null,
    )
}
