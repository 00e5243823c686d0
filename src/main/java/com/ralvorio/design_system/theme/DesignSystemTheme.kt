/*
 * Supplies the design-system values to a composition subtree. Each value has a static composition
 * local, and DS's getters read those locals. DS.DesignSystemTheme takes one style from a
 * StyleProvider, picks its dark or light colours, and provides that style, its parts, the colours,
 * the high-contrast flag and the global Tokens to content. Any DS getter read outside this wrapper
 * hits the local's error default.
 */
package com.ralvorio.design_system.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.ralvorio.design_system.style.HardcodedStyleProvider
import com.ralvorio.design_system.style.Style
import com.ralvorio.design_system.style.StyleProvider
import com.ralvorio.design_system.style.global.Tokens
import com.ralvorio.design_system.style.semantic.SemanticBorderRadiusTokens
import com.ralvorio.design_system.style.semantic.SemanticBorderWidthTokens
import com.ralvorio.design_system.style.semantic.SemanticColorTokens
import com.ralvorio.design_system.style.semantic.SemanticSizingTokens
import com.ralvorio.design_system.style.semantic.SemanticSpacingTokens
import com.ralvorio.design_system.style.semantic.SemanticTypeTokens

/**
 * Static locals fit values that rarely change: a new value recomposes the whole providing subtree
 * instead of tracking each reader. All but the high-contrast flag have no usable default, so a
 * read without a provider throws.
 */
val LocalBaseStyle = staticCompositionLocalOf<Style> { error("No Style provided") }
val LocalBorderRadius = staticCompositionLocalOf<SemanticBorderRadiusTokens.BorderRadius> { error("No BorderRadius provided") }
val LocalBorderWidth = staticCompositionLocalOf<SemanticBorderWidthTokens.BorderWidth> { error("No BorderWidth provided") }
val LocalColors = staticCompositionLocalOf<SemanticColorTokens.Colors> { error("No Colors provided") }
val LocalSizing = staticCompositionLocalOf<SemanticSizingTokens.Sizing> { error("No Sizing provided") }
val LocalSpacing = staticCompositionLocalOf<SemanticSpacingTokens.Spacing> { error("No Spacing provided") }
val LocalTypography = staticCompositionLocalOf<SemanticTypeTokens.Typography> { error("No Typography provided") }
/**
 * The only local with a working default: outside DesignSystemTheme it reads false.
 */
val LocalIsHighContrast = staticCompositionLocalOf { false }
val LocalTokens = staticCompositionLocalOf<Tokens> { error("No Tokens provided") }

/**
 * Declared on DS, so it is called as DS.DesignSystemTheme { ... }. The highContrast flag is only
 * published through LocalIsHighContrast and has no effect on the colours chosen here.
 */
@Composable
fun DS.DesignSystemTheme(
    provider: StyleProvider = HardcodedStyleProvider,
    darkTheme: Boolean = isSystemInDarkTheme(),
    highContrast: Boolean = false,
    content: @Composable () -> Unit
) {
    val base = provider.style
    // Tokens is an object, so every theme instance provides the same shared scale.
    val tokens = Tokens

    val colors = when {
        // With darkTheme defaulting to the system setting, a dark-mode device gets darkColors
        // unless the caller overrides it.
        darkTheme -> base.darkColors
        else -> base.lightColors
    }

    // Typography, radius, width, sizing and spacing come from the same style in both modes. Only
    // the colour set changes with darkTheme.
    CompositionLocalProvider(
        LocalBaseStyle provides base,
        LocalTypography provides base.typography,
        LocalBorderRadius provides base.borderRadius,
        LocalBorderWidth provides base.borderWidth,
        LocalSizing provides base.sizing,
        LocalSpacing provides base.spacing,
        LocalColors provides colors,
        LocalIsHighContrast provides highContrast,
        LocalTokens provides tokens,
        content = content
    )
}
