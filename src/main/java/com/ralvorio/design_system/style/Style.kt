/*
 * Groups one complete set of semantic tokens into a single value, with separate light and dark
 * color palettes and every other token group shared between them.
 */
package com.ralvorio.design_system.style

import com.ralvorio.design_system.style.semantic.SemanticBorderRadiusTokens
import com.ralvorio.design_system.style.semantic.SemanticBorderWidthTokens
import com.ralvorio.design_system.style.semantic.SemanticColorTokens
import com.ralvorio.design_system.style.semantic.SemanticSizingTokens
import com.ralvorio.design_system.style.semantic.SemanticSpacingTokens
import com.ralvorio.design_system.style.semantic.SemanticTypeTokens

/**
 * As a data class, two Styles are equal when all seven groups are equal, and copy can replace a
 * single group.
 */
data class Style(
    val sizing: SemanticSizingTokens.Sizing,
    val spacing: SemanticSpacingTokens.Spacing,
    val lightColors: SemanticColorTokens.Colors,
    val darkColors: SemanticColorTokens.Colors,
    val borderRadius: SemanticBorderRadiusTokens.BorderRadius,
    val borderWidth: SemanticBorderWidthTokens.BorderWidth,
    val typography: SemanticTypeTokens.Typography,
) {
    companion object
}
