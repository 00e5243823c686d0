/*
 * Holds one size scale with seven Dp steps, from xxs to xxl, under Sizing.
 */
package com.ralvorio.design.system.v2.tokens.semantic

import androidx.compose.ui.unit.Dp

/**
 * Semantic sizing tokens for components.
 */
object SemanticSizingTokens {

    data class Sizing(
        val xxs: Dp,
        val xs: Dp,
        val sm: Dp,
        val md: Dp,
        val lg: Dp,
        val xl: Dp,
        val xxl: Dp,
    ) {
        /**
         * An empty companion, so extensions can add presets.
         */
        companion object
    }
}
