/*
 * Packs one animation state and an integer selector into a one-argument function. Each call picks
 * a case by selector, reads the current value from animationState.i, applies it to the argument,
 * and returns Unit.
 */
package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.core.y0
import androidx.compose.ui.graphics.L
import kotlin.jvm.functions.Function1

class AnimatedStateFunction1(
    val animationState: y0,
    val selector: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Selectors 0 and 2 to 6 share this step. Going through Number lets an Int or a Float
            // state value become the Float passed to b.
            0 -> (p1 as L).b((animationState.i.value as Number).toFloat())
            1 -> {
                val drawScope = p1 as androidx.compose.ui.graphics.drawscope.d
                val alpha = (animationState.i.value as Number).toFloat()
                // The radius from t0 is repeated into both 32-bit halves below. For example, 8f
                // has raw bits 0x41000000, so cornerRadius becomes 0x4100000041000000.
                val radius = drawScope.t0(navBarCornerRadius)
                // Both corner radius components packed into one value
                val cornerRadius = (radius.toRawBits().toLong() shl 32) or
                    (radius.toRawBits().toLong() and 0xffffffffL)
                androidx.compose.ui.graphics.drawscope.d.L(
                    drawScope,
                    navBarHighlightColor,
                    0L,
                    0L,
                    cornerRadius,
                    null,
                    alpha,
                    214
                )
            }
            2 -> (p1 as L).b((animationState.i.value as Number).toFloat())
            3 -> (p1 as L).b((animationState.i.value as Number).toFloat())
            4 -> (p1 as L).b((animationState.i.value as Number).toFloat())
            5 -> (p1 as L).b((animationState.i.value as Number).toFloat())
            6 -> (p1 as L).b((animationState.i.value as Number).toFloat())
            else -> {
                val layer = p1 as L
                // Any selector outside 0 to 6, including a negative one, lands here and casts the
                // state value to unit.f rather than Number. A Number value here throws
                // ClassCastException.
                val offset = (animationState.i.value as androidx.compose.ui.unit.f).b
                layer.A(layer.s_2.a() * offset)
            }
        }
        return Unit
    }

}
