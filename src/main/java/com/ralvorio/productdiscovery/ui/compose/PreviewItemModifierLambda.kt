/*
 * Builds the modifier for a product card in preview state from the group's background color, the
 * xs spacing tokens and the corner radius of the xs sizing token. Three values are held between
 * compositions: the color, a PaddingLayoutLambda and a BackgroundDrawLambda. Each one is rebuilt
 * only when its own keys change or nothing is stored yet. The color is one of the draw lambda's
 * keys, so a group color change also rebuilds the draw step.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.X
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.y
import com.landemex.features.splash.compose.BackgroundDrawLambda
import com.ralvorio.core.design.compose.ui.component.leaderboard.PaddingLayoutLambda
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.design_system.style.semantic.SemanticSizingTokens
import com.ralvorio.design_system.style.semantic.SemanticSpacingTokens
import com.ralvorio.design_system.theme.DS
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import com.ralvorio.ui.util.toColor

/**
 * Composed modifier for a product card in preview state: a layout using the spacing tokens
 * and a background drawn in the color of the product's group.
 */
internal class PreviewItemModifierLambda(
    val content: ProductDiscoveryContent,
    val state: ProductDiscoveryViewState,
) : Function3<Modifier, Composer?, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer?, changed: Int): Modifier {
        val composerImpl = composer as ComposerImpl
        composerImpl.d0(-735567641)
        val groupId = content.groupId
        val productGroups = state.productGroups
        composerImpl.d0(-1633490746)
        // The color's keys are groupId and productGroups, and a change in either one forces a
        // recompute.
        val colorKeysChanged = composerImpl.d(groupId) or composerImpl.f(productGroups)
        var tmp: Any? = composerImpl.P()
        val empty: X = androidx.compose.runtime.Composer.Empty
        // Composer.Empty in the slot means no color has been stored yet, so the first pass always
        // computes it.
        if (colorKeysChanged || tmp === empty) {
            // getGroupBackgroundColor uses first, so it throws NoSuchElementException when no
            // group in state.groups has this groupId.
            val groupBackgroundColor = getGroupBackgroundColor(state, content.groupId).toColor()
            tmp = androidx.compose.ui.graphics.Color(groupBackgroundColor.toULong())
            composerImpl.o0(tmp)
        }
        // The packed color value is read out here because the draw step's keys below compare it.
        val backgroundColor = (tmp as androidx.compose.ui.graphics.Color).value
        composerImpl.r(false)
        val spacingX: SemanticSpacingTokens.X = DS.getSpacing(composerImpl).xs
        val spacingGap: SemanticSpacingTokens.Gap = DS.getSpacing(composerImpl).gap
        val innerMargin: SemanticSizingTokens.SizingType = DS.getSizing(composerImpl).xs
        composerImpl.d0(-1633490746)
        val horizontalPadding = spacingX.horizontal
        val horizontalChanged = composerImpl.c(horizontalPadding)
        val anotherHorizontalPadding = spacingGap.vertical
        val paddingChanged = horizontalChanged or composerImpl.c(anotherHorizontalPadding)
        var valueCache: Any? = composerImpl.P()
        // The padding lambda is rebuilt when either padding value changes: the horizontal xs
        // spacing, or the vertical gap spacing.
        if (paddingChanged || valueCache === empty) {
            valueCache = PaddingLayoutLambda(horizontalPadding, anotherHorizontalPadding, 1)
            composerImpl.o0(valueCache)
        }
        val horizontalPaddingPi = valueCache as PaddingLayoutLambda
        composerImpl.r(false)
        // anotherPadding is the input for the draw step at the end, so the padding step comes
        // before the background in the chain.
        val anotherPadding = y.l(modifier, horizontalPaddingPi)
        composerImpl.d0(-1633490746)
        val colorChanged = composerImpl.e(backgroundColor)
        val border = innerMargin.cornerRadius
        // The draw lambda's keys are the color value and the corner radius of innerMargin.
        val drawKeysChanged = colorChanged or composerImpl.c(border)
        var borderBlend: Any? = composerImpl.P()
        if (drawKeysChanged || borderBlend === empty) {
            borderBlend = BackgroundDrawLambda(backgroundColor, border)
            composerImpl.o0(borderBlend)
        }
        val fn = borderBlend as BackgroundDrawLambda
        composerImpl.r(false)
        val result = androidx.compose.ui.draw.f.d(anotherPadding, fn)
        composerImpl.r(false)
        return result
    }
}
