package com.ralvorio.design_system.style.semantic

import androidx.compose.ui.unit.Dp

object SemanticBorderRadiusTokens {

    data class BorderRadius(
        val none: Dp,
        val small: Dp,
        val default: Dp,
        val buttons: Dp,
        val avatars: Dp,
        val icons: Dp
    ) {
        /** The callers' other name for the default radius. */
        val medium: Dp get() = default
        /** Tags are pills: the full radius buttons take. */
        val tag: Dp get() = buttons
        // full and pill are the full radius; base and md the default.
        val full: Dp get() = buttons
        val pill: Dp get() = buttons
        val chip: Dp get() = buttons
        val base: Dp get() = default
        val md: Dp get() = default

        /**
         * An empty companion lets extension functions be declared on BorderRadius.Companion.
         */
        companion object {}
    }
}
