/*
 * Holds size scales. Each SizingType runs in six steps from xs to xxl, and Sizing joins a
 * contained scale, a standalone scale and an Icons pair of the same two kinds. The role getters
 * store nothing: each returns one of these scales, so a copy that replaces a scale moves every
 * getter that reads it. All four scales share SizingType, so any one can be passed where another
 * is expected. placeholder builds an instance whose every Dp is Dp.Unspecified.
 */
package com.ralvorio.design_system.style.semantic

import androidx.compose.ui.unit.Dp

object SemanticSizingTokens {

    data class Sizing(
        val contained: SizingType,
        val standalone: SizingType,
        val icons: Icons
    ) {
        // Buttons and other controls stand alone, so they take the standalone sizes.
        val button: SizingType get() = standalone
        /**
         * button and control return the same standalone scale, so they can never differ.
         */
        val control: SizingType get() = standalone
        // Sizes that follow the type, as a loader beside a label, are the contained ones.
        val type: SizingType get() = contained
        /**
         * container reads contained, just as type does.
         */
        val container: SizingType get() = contained
        // Components stand alone like buttons; icon is the standalone icon scale.
        val component: SizingType get() = standalone
        /**
         * icon reads icons.standalone, not the top-level standalone scale, so it can differ from
         * component and button.
         */
        val icon: SizingType get() = icons.standalone

        /**
         * placeholder builds four separate SizingType instances, each with all six steps
         * Unspecified, so every role getter also yields Unspecified steps.
         */
        companion object {
            // Sizing with every value left unspecified.
            fun placeholder(): Sizing = Sizing(
                contained = SizingType(
                    xs = Dp.Unspecified,
                    small = Dp.Unspecified,
                    medium = Dp.Unspecified,
                    large = Dp.Unspecified,
                    xl = Dp.Unspecified,
                    xxl = Dp.Unspecified
                ),
                standalone = SizingType(
                    xs = Dp.Unspecified,
                    small = Dp.Unspecified,
                    medium = Dp.Unspecified,
                    large = Dp.Unspecified,
                    xl = Dp.Unspecified,
                    xxl = Dp.Unspecified
                ),
                icons = Icons(
                    contained = SizingType(
                        xs = Dp.Unspecified,
                        small = Dp.Unspecified,
                        medium = Dp.Unspecified,
                        large = Dp.Unspecified,
                        xl = Dp.Unspecified,
                        xxl = Dp.Unspecified
                    ),
                    standalone = SizingType(
                        xs = Dp.Unspecified,
                        small = Dp.Unspecified,
                        medium = Dp.Unspecified,
                        large = Dp.Unspecified,
                        xl = Dp.Unspecified,
                        xxl = Dp.Unspecified
                    )
                )
            )
        }
    }

    /**
     * SizingType is the one six-step scale used in all four places where Sizing holds sizes.
     */
    data class SizingType(
        val xs: Dp,
        val small: Dp,
        val medium: Dp,
        val large: Dp,
        val xl: Dp,
        val xxl: Dp
    )

    /**
     * This Icons is a separate type from the one in SemanticBorderWidthTokens; it holds SizingType
     * rather than distinct scale classes.
     */
    data class Icons(
        val contained: SizingType,
        val standalone: SizingType
    )
}
