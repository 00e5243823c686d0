/*
 * Groups border widths as immutable values: a flat scale, a nav bar width, and contained and
 * standalone icon scales nested under Icons. The extra getters read existing fields and store
 * nothing, so a copy with a new field value changes every getter that reads that field. The
 * companion's placeholder sets every Dp, nested ones included, to Dp.Unspecified.
 */
package com.ralvorio.design_system.style.semantic

import androidx.compose.ui.unit.Dp

object SemanticBorderWidthTokens {

    data class BorderWidth(
        val none: Dp,
        val default: Dp,
        val xs: Dp,
        val small: Dp,
        val medium: Dp,
        val icons: Icons,
        val navBar: Dp
    ) {
        // Other names the callers read: regular is default, thin is xs, thick is medium.
        val regular: Dp get() = default
        val thin: Dp get() = xs
        val thick: Dp get() = medium
        /**
         * divider and tag both read default, so a copy with a new default changes them too.
         */
        val divider: Dp get() = default
        val tag: Dp get() = default

        /**
         * Because the aliases read fields, regular, thin, thick, divider and tag all read
         * Dp.Unspecified on a placeholder.
         */
        companion object {
            // Border widths with every value left unspecified.
            fun placeholder(): BorderWidth = BorderWidth(
                none = Dp.Unspecified,
                default = Dp.Unspecified,
                xs = Dp.Unspecified,
                small = Dp.Unspecified,
                medium = Dp.Unspecified,
                icons = Icons(
                    contained = IconsContained(
                        xs = Dp.Unspecified,
                        small = Dp.Unspecified,
                        medium = Dp.Unspecified,
                        large = Dp.Unspecified,
                        xl = Dp.Unspecified,
                        xxl = Dp.Unspecified
                    ),
                    standalone = IconsStandalone(
                        xs = Dp.Unspecified,
                        small = Dp.Unspecified,
                        medium = Dp.Unspecified,
                        large = Dp.Unspecified,
                        xl = Dp.Unspecified,
                        xxl = Dp.Unspecified
                    )
                ),
                navBar = Dp.Unspecified
            )
        }
    }

    /**
     * Icons pairs the two icon width scales, reached as icons.contained and icons.standalone.
     */
    data class Icons(
        val contained: IconsContained,
        val standalone: IconsStandalone
    )

    /**
     * IconsContained and IconsStandalone have the same six steps but are separate types, so one
     * cannot be passed where the other is expected.
     */
    data class IconsContained(
        val xs: Dp,
        val small: Dp,
        val medium: Dp,
        val large: Dp,
        val xl: Dp,
        val xxl: Dp
    )

    data class IconsStandalone(
        val xs: Dp,
        val small: Dp,
        val medium: Dp,
        val large: Dp,
        val xl: Dp,
        val xxl: Dp
    )
}
