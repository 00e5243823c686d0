/*
 * Defines the set of semantic token groups a product theme supplies: light and dark color themes,
 * border sizes, sizing, spacing, typography and effects. It also has a factory that returns one
 * such set.
 */
package com.ralvorio.design.system.v2.tokens.semantic.product

import com.ralvorio.design.system.v2.tokens.semantic.SemanticBorderTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticColorTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticEffectTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticSizingTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticSpacingTokens
import com.ralvorio.design.system.v2.tokens.semantic.SemanticTypeTokens
import com.ralvorio.design.system.v2.tokens.semantic.ThemeConfiguration

interface Product {
    val lightColorTheme: SemanticColorTokens.ColorTheme
    val darkColorTheme: SemanticColorTokens.ColorTheme
    val borderSize: SemanticBorderTokens.BorderSize
    val sizing: SemanticSizingTokens.Sizing
    val spacing: SemanticSpacingTokens.Spacing
    val typography: SemanticTypeTokens.Base
    val effects: SemanticEffectTokens.Effect
}

/**
 * Returns a new ProductConfiguration on every call, so each caller gets its own freshly built
 * token objects rather than a shared instance.
 */
fun product(configuration: ThemeConfiguration.Companion): Product = ProductConfiguration()
