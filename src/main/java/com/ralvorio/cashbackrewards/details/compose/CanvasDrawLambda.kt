/*
 * Provides an (Any) -> Unit whose behaviour is fixed by the selector. Selector 2 draws a stroked
 * ring on the DrawScope it receives. The other selectors only cast the value, which throws
 * ClassCastException on a wrong type and otherwise does nothing.
 */
package com.ralvorio.cashbackrewards.details.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.ralvorio.cashbackrewards.details.CashbackOfferDetailsInteraction

/**
 * Lambdas chosen by [selector]; only selector 2 draws, a stroked circle on a canvas.
 */
internal class CanvasDrawLambda(
    private val selector: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (selector) {
            0 -> {
                value as CashbackOfferDetailsInteraction
            }
            1 -> {
                value as CashbackOfferDetailsInteraction
            }
            2 -> {
                value as DrawScope
                // Without a center or radius, drawCircle uses the draw area's center and half its
                // shorter side. The 8-pixel stroke therefore straddles that edge, drawn at 32%
                // alpha.
                value.drawCircle(
                    color = Color.e.copy(alpha = 0.32f),
                    style = Stroke(width = 8f),
                )
            }
            else -> {
                value as String
            }
        }
    }
}
