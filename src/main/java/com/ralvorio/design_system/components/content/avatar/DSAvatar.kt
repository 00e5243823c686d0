/*
 * Describes an avatar component for the design system: a sealed size scale, a sealed set of
 * content variants, the Properties bundle that pairs them with a Context, and optional test tags.
 * Properties turns its size and context into layout values through exhaustive when branches, so
 * adding a Size object forces each getter to handle it. Context.Standalone is the only context
 * checked; every other context takes the else branch.
 */
package com.ralvorio.design_system.components.content.avatar

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.style.global.Global

object DSAvatar {

    /**
     * Order runs from 0 for XXL up to 5 for XS, so a larger avatar has a lower order.
     */
    sealed class Size(override val order: Int) : SortableEnum {
        object XXL : Size(0)
        object XL : Size(1)
        object Large : Size(2)
        object Medium : Size(3)
        object Small : Size(4)
        object XS : Size(5)
    }

    /**
     * Each variant carries the data for one kind of avatar content; Company carries none.
     */
    sealed class Type {
        @Deprecated("Do not use in new code.")
        data class Icon(val icon: ImageData) : Type()
        data class IconProperties(val icon: DSIcon.Properties) : Type()
        data class Image(val image: ImageData) : Type()
        object Company : Type()
        @Deprecated("Do not use in new code.")
        data class Headshot(val image: ImageData) : Type()
        data class Initial(
            val first: Char,
            val second: Char,
            val contentColor: ColorData? = null,
            val overrideBackgroundColor: ColorData? = null
        ) : Type()
        /**
         * Resource must be a raw resource id; by default the animation plays once without looping.
         */
        data class LottieAnimation(
            @RawRes val resource: Int,
            val isPlaying: Boolean = true,
            val isLooping: Boolean = false,
            val overrideBackgroundColor: ColorData? = null
        ) : Type()
    }

    data class Properties(
        val context: Context,
        val type: Type,
        val size: Size,
        val showBadge: Boolean = false,
        val showAffiliation: Boolean = false,
        val overrideContentColor: ColorData? = null
    ) {
        /**
         * Returns a pair of spacings chosen by size, with context mattering only for XXL and
         * Medium; for example XXL gives space4 to space2 when standalone and space6 to space2
         * otherwise. Being composable, it can only be called during composition.
         */
        @Composable
        fun getContentPadding(): Pair<Dp, Dp> {
            return when (size) {
                Size.XXL -> if (context is Context.Standalone) Global.Spacing.space4 to Global.Spacing.space2 else Global.Spacing.space6 to Global.Spacing.space2
                Size.XL -> Global.Spacing.space6 to Global.Spacing.space2
                Size.Large -> Global.Spacing.space6 to Global.Spacing.space2
                Size.Medium -> if (context is Context.Standalone) Global.Spacing.space6 to Global.Spacing.space2 else Global.Spacing.space8 to Global.Spacing.space2
                Size.Small -> Global.Spacing.space6 to Global.Spacing.space2
                Size.XS -> Global.Spacing.space6 to Global.Spacing.space4
            }
        }

        /**
         * Returns a signed pair of spacings by size and context. Standalone XXL, XL and Large get
         * negative first values, for example XXL gives -space3 to -space2, while other contexts
         * use space3 to -space2 for the larger sizes and space1 to -space1 for Small and XS.
         */
        @Composable
        fun getOffset(): Pair<Dp, Dp> {
            return when (size) {
                Size.XXL -> if (context is Context.Standalone) -Global.Spacing.space3 to -Global.Spacing.space2 else Global.Spacing.space3 to -Global.Spacing.space2
                Size.XL -> if (context is Context.Standalone) -Global.Spacing.space2 to -Global.Spacing.space2 else Global.Spacing.space3 to -Global.Spacing.space2
                Size.Large -> if (context is Context.Standalone) -Global.Spacing.space2 to -Global.Spacing.space2 else Global.Spacing.space3 to -Global.Spacing.space2
                Size.Medium -> if (context is Context.Standalone) Global.Spacing.space2 to -Global.Spacing.space2 else Global.Spacing.space3 to -Global.Spacing.space2
                Size.Small -> if (context is Context.Standalone) Global.Spacing.space2 to -Global.Spacing.space2 else Global.Spacing.space1 to -Global.Spacing.space1
                Size.XS -> if (context is Context.Standalone) Global.Spacing.space2 to -Global.Spacing.space2 else Global.Spacing.space1 to -Global.Spacing.space1
            }
        }

        /**
         * Maps each avatar size to the icon size of the same name.
         */
        @Composable
        fun getIconSize(): DSIcon.Size {
            return when (size) {
                Size.XXL -> DSIcon.Size.XXL
                Size.XL -> DSIcon.Size.XL
                Size.Large -> DSIcon.Size.Large
                Size.Medium -> DSIcon.Size.Medium
                Size.Small -> DSIcon.Size.Small
                Size.XS -> DSIcon.Size.XS
            }
        }
    }
    /**
     * Every tag is optional and defaults to null.
     */
    data class TestTags(
        val iconPropertiesTag: DSIcon.TestTags? = null,
        val imageTestTag: String? = null,
        val companyTestTag: String? = null,
        val headshotTestTag: String? = null,
        val initialTestTag: DSLabel.TestTags? = null,
        val animationTestTag: String? = null
    )
}
