/*
 * Holds border values in Dp: BorderSize pairs one Width scale with one Radius scale, and each
 * scale has five named steps.
 */
package com.ralvorio.design.system.v2.tokens.semantic

import androidx.compose.ui.unit.Dp

/**
 * Semantic border tokens for components.
 */
object SemanticBorderTokens {

    data class BorderSize(
        val width: Width,
        val radius: Radius,
    ) {
        /**
         * An empty companion gives companion extensions elsewhere a place to attach presets.
         */
        companion object
    }

    data class Width(
        val xs: Dp,
        val sm: Dp,
        val med: Dp,
        val lg: Dp,
        val xl: Dp,
    )

    data class Radius(
        val none: Dp,
        val sm: Dp,
        val md: Dp,
        val lg: Dp,
        val round: Dp,
    )
}
