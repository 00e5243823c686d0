/*
 * Describes an icon's configuration: ordered size and background options, a test tag, an enabled
 * flag, and properties that turn size, context and background into a container dimension and a
 * color. Both derived values read the DS theme, so they are @Composable getters and can only be
 * read during composition.
 */
package com.ralvorio.design_system.components.content.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.SortableEnum
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.theme.DS

object DSIcon {
    /**
     * Order values follow declaration order from 0, so Default is 0 and LightBlue is 2.
     */
    sealed class Background(override val order: Int): SortableEnum {
        object Default: Background(0)
        object LightGrey: Background(1)
        object LightBlue: Background(2)
    }

    /**
     * Order rises as size falls, from XXL at 0 to XS at 5.
     */
    sealed class Size(override val order: Int): SortableEnum {
        object XXL: Size(0)
        object XL: Size(1)
        object Large: Size(2)
        object Medium: Size(3)
        object Small: Size(4)
        object XS: Size(5)
    }

    data class TestTags(val iconTag: String = "")

    data class State(val enabled: Boolean = true)

    data class Properties(
        val size: Size = Size.Medium,
        val context: Context = Context.Contained,
        val background: Background = Background.Default,
        val icon: ImageData,
        val tintColor: ColorData? = null
    ) {
        /**
         * Context.Contained picks the contained sizing set and any other context picks standalone.
         * For example, Size.Large with Context.Standalone yields DS.sizing.standalone.large.
         */
        val iconSizeDp: Dp
            @Composable
            get() = ((if (context is Context.Contained) {
                DS.sizing.contained
            } else {
                DS.sizing.standalone
            }).let {
                when (size) {
                    Size.XXL -> it.xxl
                    Size.XL -> it.xl
                    Size.Large -> it.large
                    Size.Medium -> it.medium
                    Size.Small -> it.small
                    Size.XS -> it.xs
                }
            })

        val backgroundColor: ColorData
            @Composable
            get() = when (background) {
                // Default maps to ColorData.Empty rather than to a theme color.
                Background.Default -> ColorData.Empty
                Background.LightBlue -> DS.colors.background.accent.blue
                Background.LightGrey -> DS.colors.background.secondary
            }
    }
}
