package com.ralvorio.home.view.levelup.ui.compose

import androidx.compose.ui.graphics.Color
import android.graphics.Paint
import androidx.compose.ui.geometry.c
import androidx.compose.ui.graphics.H
import androidx.compose.ui.graphics.drawscope.d
import androidx.compose.ui.graphics.h
import androidx.compose.ui.graphics.l
import androidx.compose.ui.graphics.q
import androidx.compose.ui.graphics.x
import com.ralvorio.design_system.style.global.Global

class LevelUpShadowDrawBehind : (d) -> Unit {
    override fun invoke(drawScope: d) {
        val shadowPath: h = l.a()
        // Width comes from the upper 32 bits and height from the lower 32 bits of the packed
        // value, each read back as raw float bits.
        val width = Float.fromBits((drawScope.j() shr 32).toInt())
        val height = Float.fromBits((drawScope.j() and 4294967295L).toInt())

        val cornerRadius = drawScope.t0(Global.spacing.space16)
        // Same radius packed into the x and y halves of each corner
        val radiusBits = cornerRadius.toRawBits().toLong()
        // The mask stops a sign-extended low word from overwriting the high half.
        val corner = (radiusBits shl 32) or (radiusBits and 4294967295L)
        val roundedRect = c(0f, 0f, width, height, corner, corner, corner, corner)
        H.b(shadowPath, roundedRect)

        val fc: q = drawScope.u0().k()
        fc.m()

        val shadowPaint = x.h()
        shadowPaint.K(Color.LightGray)
        val nativePaint = shadowPaint.c as android.graphics.Paint
        nativePaint.isAntiAlias = true

        val shadowRadius = drawScope.t0(Global.spacing.space1)
        // Set shadow layer - radius, dx, dy, color
        nativePaint.setShadowLayer(
            shadowRadius,
            0f,
            2f,
            x.C(Color.LightGray)
        )

        // Draw the path
        fc.u(shadowPath, shadowPaint)
        fc.h()
    }
}
