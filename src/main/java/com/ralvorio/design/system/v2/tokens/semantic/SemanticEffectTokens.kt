/*
 * Holds shadow values: Effect bundles seven Shadow specs, each with an x and y offset, blur and
 * spread in Dp, and gives medium and large shadows two layers each.
 */
package com.ralvorio.design.system.v2.tokens.semantic

import androidx.compose.ui.unit.Dp

/**
 * Semantic effect tokens for components.
 */
object SemanticEffectTokens {

    data class Effect(
        val shadowXs: Shadow,
        val shadowSmTop: Shadow,
        val shadowSmBottom: Shadow,
        val shadowMdLayer1: Shadow,
        val shadowMdLayer2: Shadow,
        val shadowLgLayer1: Shadow,
        val shadowLgLayer2: Shadow,
    ) {
        /**
         * An empty companion can receive extension presets.
         */
        companion object
    }

    data class Shadow(
        val offsetX: Dp,
        val offsetY: Dp,
        val blur: Dp,
        val spread: Dp,
    )
}
