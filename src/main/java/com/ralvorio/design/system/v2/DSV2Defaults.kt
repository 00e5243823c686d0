package com.ralvorio.design.system.v2

import com.ralvorio.design.system.v2.tokens.semantic.SemanticBorderTokens.BorderSize
import com.ralvorio.design.system.v2.tokens.semantic.SemanticColorTokens.ColorTheme
import com.ralvorio.design.system.v2.tokens.semantic.SemanticEffectTokens.Effect
import com.ralvorio.design.system.v2.tokens.semantic.SemanticSizingTokens.Sizing
import com.ralvorio.design.system.v2.tokens.semantic.SemanticSpacingTokens.Spacing
import com.ralvorio.design.system.v2.tokens.semantic.SemanticTypeTokens.Base

// Values the composition locals fall back to outside ProvideDSV2Theme: the default theme's light tokens.
fun ColorTheme.Companion.defaultValue(): ColorTheme = DefaultTheme.product.lightColorTheme

fun BorderSize.Companion.defaultValue(): BorderSize = DefaultTheme.product.borderSize

fun Base.Companion.preview(): Base = DefaultTheme.product.typography

fun Spacing.Companion.preview(): Spacing = DefaultTheme.product.spacing

fun Sizing.Companion.preview(): Sizing = DefaultTheme.product.sizing

fun Effect.Companion.preview(): Effect = DefaultTheme.product.effects
