package com.ralvorio.design_system.theme

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.style.global.Tokens
import com.ralvorio.design_system.style.semantic.SemanticBorderRadiusTokens
import com.ralvorio.design_system.style.semantic.SemanticBorderWidthTokens
import com.ralvorio.design_system.style.semantic.SemanticColorTokens
import com.ralvorio.design_system.style.semantic.SemanticSizingTokens
import com.ralvorio.design_system.style.semantic.SemanticSpacingTokens
import com.ralvorio.design_system.style.semantic.SemanticTypeTokens

/**
 * Each getter reads a composition local, so these work only inside composition under
 * DesignSystemTheme; outside it, the local's default throws "No ... provided".
 */
object DS {
    val colors: SemanticColorTokens.Colors
        @Composable get() = LocalColors.current

    val typography: SemanticTypeTokens.Typography
        @Composable get() = LocalTypography.current

    val borderRadius: SemanticBorderRadiusTokens.BorderRadius
        @Composable get() = LocalBorderRadius.current

    val borderWidth: SemanticBorderWidthTokens.BorderWidth
        @Composable get() = LocalBorderWidth.current

    val sizing: SemanticSizingTokens.Sizing
        @Composable get() = LocalSizing.current

    val spacing: SemanticSpacingTokens.Spacing
        @Composable get() = LocalSpacing.current

    /** The spacing, for callers that read it as DS.spacing(). */
    @Composable
    fun spacing(): SemanticSpacingTokens.Spacing = LocalSpacing.current

    /** The callers' other names for spacing and borderRadius. */
    val dimensions: SemanticSpacingTokens.Spacing
        @Composable get() = LocalSpacing.current
    val radius: SemanticBorderRadiusTokens.BorderRadius
        @Composable get() = LocalBorderRadius.current
    /** layout and sizes read the spacing too (DS.layout.page.horizontalMargin, DS.sizes.spacing.medium). */
    val borderWidths: SemanticBorderWidthTokens.BorderWidth
        @Composable get() = LocalBorderWidth.current
    val radii: SemanticBorderRadiusTokens.BorderRadius
        @Composable get() = LocalBorderRadius.current
    val layout: SemanticSpacingTokens.Spacing
        @Composable get() = LocalSpacing.current
    val sizes: SemanticSpacingTokens.Spacing
        @Composable get() = LocalSpacing.current

    val tokens: Tokens
        @Composable get() = LocalTokens.current

    /** The design system itself, for callers that pass DS.instance as their theme. */
    val instance: DS
        get() = this
    val themeTokens: Tokens
        @Composable get() = LocalTokens.current

    /** spacings and semanticSpacing are spacing; global is the Global scale the tokens hold. */
    val spacings: SemanticSpacingTokens.Spacing
        @Composable get() = LocalSpacing.current
    val semanticSpacing: SemanticSpacingTokens.Spacing
        @Composable get() = LocalSpacing.current
    val global: Global
        get() = Global

    /** theme, semantic and dimens name the whole set again (DS.theme.spacing is DS.spacing). */
    val theme: DS get() = this
    val semantic: DS get() = this
    val dimens: DS get() = this
}
