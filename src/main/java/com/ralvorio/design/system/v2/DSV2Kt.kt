/*
 * Defines the composition locals that carry DS V2 theme values, along with a composable that fills
 * them from a ThemesProvider's product. Each local has a default, which readers get when no
 * provider sits above them in the tree. ProvideDSV2Theme picks the dark or light color theme and
 * passes the product's border, typography, sizing, spacing and effects down to its content.
 */
@file:JvmName("DSV2Kt")

package com.ralvorio.design.system.v2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.ralvorio.design.system.v2.tokens.semantic.SemanticBorderTokens.BorderSize
import com.ralvorio.design.system.v2.tokens.semantic.SemanticColorTokens.ColorTheme
import com.ralvorio.design.system.v2.tokens.semantic.SemanticEffectTokens.Effect
import com.ralvorio.design.system.v2.tokens.semantic.SemanticSizingTokens.Sizing
import com.ralvorio.design.system.v2.tokens.semantic.SemanticSpacingTokens.Spacing
import com.ralvorio.design.system.v2.tokens.semantic.SemanticTypeTokens.Base

/**
 * These are static locals, so changing a provided value recomposes the whole content below rather
 * than only the readers.
 */
val darkModeKey: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
val colorThemeKey = staticCompositionLocalOf<ColorTheme> { ColorTheme.defaultValue() }
val borderSizeKey = staticCompositionLocalOf { BorderSize.defaultValue() }
val typeBaseKey = staticCompositionLocalOf { Base.preview() }
/**
 * Key names and their types differ: spacingKey carries Sizing, radiusKey carries Spacing and
 * sizeKey carries Effect. ProvideDSV2Theme keeps the same pairing.
 */
val spacingKey = staticCompositionLocalOf { Sizing.preview() }
val radiusKey = staticCompositionLocalOf { Spacing.preview() }
val sizeKey = staticCompositionLocalOf { Effect.preview() }

@Composable
fun DSV2.ProvideDSV2Theme(
    themeProvider: ThemesProvider = DefaultTheme,
    darkModeEnabled: Boolean = false,
    systemDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val product = themeProvider.product
    // Dark mode needs both flags. If darkModeEnabled is true while the system is light, the light
    // theme is used, and if darkModeEnabled is false the theme is always light.
    val darkMode = darkModeEnabled && systemDarkTheme
    val colorTheme = if (darkMode) {
        product.darkColorTheme
    } else {
        product.lightColorTheme
    }

    val border = product.borderSize

    // darkModeKey gets the combined flag, so its readers see the same choice that picked
    // colorTheme.
    CompositionLocalProvider(
        darkModeKey provides darkMode,
        colorThemeKey provides colorTheme,
        borderSizeKey provides border,
        typeBaseKey provides product.typography,
        spacingKey provides product.sizing,
        radiusKey provides product.spacing,
        sizeKey provides product.effects,
        content = content,
    )
}
