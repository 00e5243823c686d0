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

        /**
         * An empty companion lets extension functions be declared on BorderRadius.Companion.
         */
        companion object {}
    }
}
