/*
 * Draws a horizontal slider: a rounded bar with a track, a fill up to the thumb, and a circular
 * thumb. It first builds a rounded outline in the given path, then draws the track and fill inside
 * a block that is restored in finally. The thumb is drawn last, outside that block.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.ui.graphics.Color
import androidx.appcompat.app.Y
import androidx.compose.ui.graphics.H
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.google.android.gms.internal.mlkit_vision_barcode.k6

import kotlin.Unit

class SliderTrackDrawer(
    val fraction: Float,
    val barHeight: Float,
    val minGap: Float,
    val cornerRadius: Float,
    val startInset: Float,
    val fillColor: Long,
    val trackColor: Long,
    val brush: H
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val sliderFraction = fraction.coerceIn(0f, 1f)
        // The vertical center is half the float in the low 32 bits of scope.j(). The bar's right
        // end is the float in its high 32 bits, minus startInset.
        val centerY = Float.fromBits((scope.j() and 0xffffffffL).toInt()) / 2f
        val halfBar = barHeight / 2f
        val barTop = centerY - halfBar
        val barRight = Float.fromBits((scope.j() shr 32).toInt()) - startInset
        val barWidth = barRight - startInset
        // Example: with fraction 0.5, a drawing width of 300, inset 10 and minGap 12, barWidth is
        // 280 and the thumb sits at 150. With fraction 0 it sits at 22. Both circles use minGap as
        // radius, so this clamp keeps the thumb inside the bar ends.
        val sliderX = (sliderFraction * barWidth).coerceIn(minGap, barWidth - minGap) + startInset

        // Rounded outline of the bar, used as the clip for the track and the fill
        val path = brush as androidx.compose.ui.graphics.h
        // h() is called on the path before H.b adds the rectangle. The rectangle's last argument
        // packs halfBar into both 32-bit halves.
        path.h()
        H.b(
            path,
            k6.a(
                startInset,
                barTop,
                barRight,
                barTop + barHeight,
                (halfBar.toRawBits().toLong() shl 32) or (halfBar.toRawBits().toLong() and 0xffffffffL)
            )
        )

        val drawContext = scope.u0()
        // The value from n() is captured before k().m() and passed back to f.A in finally, which
        // runs even if drawing throws.
        val previousSize = drawContext.n()
        drawContext.k().m()
        try {
            ((drawContext.c_2 as Y).c as com.google.android.gms.internal.appset.e).k().q(path)

            // Full track
            DrawScope.a0(
                scope,
                trackColor,
                (startInset.toRawBits().toLong() shl 32) or (barTop.toRawBits().toLong() and 0xffffffffL),
                (barWidth.toRawBits().toLong() shl 32) or (barHeight.toRawBits().toLong() and 0xffffffffL),
                0f,
                null,
                0,
                120
            )

            // Filled part from the start up to the thumb
            DrawScope.a0(
                scope,
                fillColor,
                (startInset.toRawBits().toLong() shl 32) or (barTop.toRawBits().toLong() and 0xffffffffL),
                ((sliderX - startInset).toRawBits().toLong() shl 32) or (barHeight.toRawBits().toLong() and 0xffffffffL),
                0f,
                null,
                0,
                120
            )
        } finally {
            androidx.camera.core.impl.utils.f.A(drawContext, previousSize)
        }

        // Thumb: solid circle with an outline in the fill color
        val thumbCenter = (sliderX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
        // The white circle is drawn before the fill-colored one, so the second circle is painted
        // over the first.
        DrawScope.J(scope, Color.White, minGap, thumbCenter, null, 120)
        DrawScope.J(
            scope,
            fillColor,
            minGap,
            thumbCenter,
            androidx.compose.ui.graphics.drawscope.h(cornerRadius, 0f, 0, 0, null, 30),
            104
        )
    }
}
