/*
 * Serves several small callbacks through one class: b picks the branch, c carries a Long, and d_2
 * holds a context object cast per branch. Branches 0, 1 and 3 hand c to drawscope.d helpers, gated
 * by two state flags or paired with a clamped alpha. Branch 2 unpacks two floats from c to compute
 * a horizontal band that flips with layout direction and wraps the inner call. The last branch
 * compares a value from the io.ktor cookies d.b call against c and is the only one returning a
 * Boolean.
 */
package androidx.compose.foundation.text

import androidx.compose.material.d2
import androidx.compose.material.e2
import androidx.compose.runtime.k1

/** Shared draw callbacks and a cookie filter; [b] selects the behaviour, [c] holds a packed value. */
class x : (Any?) -> Any? {

    /**
     * Branches 0 to 3 have their own code; any other value reaches the cookie comparison.
     */
    @JvmField
    val b: Int

    /**
     * Branches 0, 1 and 3 pass it on as is. Branch 2 reads it as two floats packed in 64 bits,
     * width in the high half and height in the low half. The last branch uses it as an exclusive
     * upper bound.
     */
    @JvmField
    val c: Long

    @JvmField
    val d_2: Any?

    constructor(c: Long, d_2: Any?, b: Int) {
        // Both constructors set the same fields; only the parameter order differs.
        this.b = b
        this.c = c
        this.d_2 = d_2
    }

    constructor(d_2: Any?, c: Long, b: Int) {
        this.b = b
        this.d_2 = d_2
        this.c = c
    }

    override fun invoke(p1: Any?): Any? {
        when (b) {
            0 -> {
                // Fill while either flag of the field state is set
                val drawScope = p1 as androidx.compose.ui.graphics.drawscope.d
                val fieldState = d_2 as j0
                // Either flag being true is enough; when both are false, a0 is not called.
                if (fieldState.s_2.value as Boolean || fieldState.t.value as Boolean) {
                    androidx.compose.ui.graphics.drawscope.d.a0(drawScope, c, 0L, 0L, 0.0f, null, 0, 126)
                }
                return Unit
            }

            1 -> {
                // Fill with the state's value clamped to 0..1 as alpha
                val drawScope = p1 as androidx.compose.ui.graphics.drawscope.d
                val opacity = d_2 as k1
                // E.g. 1.4 becomes 1.0 and -0.2 becomes 0.0; the Number cast accepts any numeric
                // state value.
                val clampedAlpha = ((opacity.value as Number).toFloat()).coerceIn(0.0f, 1.0f)
                androidx.compose.ui.graphics.drawscope.d.a0(drawScope, c, 0L, 0L, clampedAlpha, null, 0, 118)
                return Unit
            }

            2 -> {
                // Draw the content clipped by a band sized from the packed width and height
                val measureScope = p1 as androidx.compose.ui.node.K
                // A width of 0, a negative width or NaN fails this check, so only measureScope.b()
                // is called.
                val widthPx = Float.fromBits((c shr 32).toInt())
                if (widthPx > 0.0f) {
                    val actionSpacing = measureScope.t0(e2.a_3)
                    val layoutDir = measureScope.layoutDirection
                    val padding = d_2 as androidx.compose.foundation.layout.s0
                    val extraPadding = measureScope.t0(padding.b(layoutDir)) - actionSpacing
                    // E.g. spacing 4, width 100 and extraPadding 8 give totalEnd = 8 + 108 = 116.
                    val totalEnd = actionSpacing * 2.0f + (widthPx + extraPadding)
                    val directionCases = d2.`$SwitchMap$androidx$compose$ui$unit$m`
                    val drawScope = measureScope.b
                    // For direction case 1 the band is measured back from the float in the high
                    // half of drawScope.j(): with that at 400, it spans 284 to 392. Otherwise it
                    // spans 8 to 116, and a negative extraPadding is clamped to 0 at the near
                    // edge.
                    val startX =
                        when (directionCases[measureScope.layoutDirection.ordinal]) {
                            1 -> Float.fromBits((drawScope.j() shr 32).toInt()) - totalEnd
                            else -> if (extraPadding < 0.0f) 0.0f else extraPadding
                        }
                    val endX =
                        when (directionCases[measureScope.layoutDirection.ordinal]) {
                            1 -> Float.fromBits((drawScope.j() shr 32).toInt()) -
                                if (extraPadding < 0.0f) 0.0f else extraPadding
                            else -> totalEnd
                        }
                    val heightPx = Float.fromBits((c and 4294967295L).toInt())
                    // The band is centered on y = 0, so a height of 20 gives -10 to 10.
                    val topY = -heightPx / 2.0f
                    val bottomY = heightPx / 2.0f
                    val drawContext = drawScope.c_2
                    // Read before the change on the next line so the finally block can hand it
                    // back, even when the inner call throws.
                    val previousSize = drawContext.n()
                    drawContext.k().m()
                    try {
                        val canvasContext =
                            (drawContext.c_2 as androidx.appcompat.app.Y).c as
                                com.google.android.gms.internal.appset.e
                        canvasContext.k().f(startX, topY, endX, bottomY, 0)
                        measureScope.b()
                    } finally {
                        androidx.camera.core.impl.utils.f.A(drawContext, previousSize)
                    }
                } else {
                    measureScope.b()
                }
                return Unit
            }

            3 -> {
                val drawScope = p1 as androidx.compose.ui.graphics.drawscope.d
                val drawStyle = d_2 as androidx.compose.ui.graphics.drawscope.h
                androidx.compose.ui.graphics.drawscope.d.L(drawScope, c, 0L, 0L, 0L, drawStyle, 0.0f, 238)
                return Unit
            }

            else -> {
                // True only when the looked-up value exists and is below [c]
                val entry = p1 as io.ktor.client.plugins.cookies.a
                val cookie = entry.a
                d_2 as io.ktor.client.plugins.cookies.d
                val expirationOffset =
                    io.ktor.client.plugins.cookies.d.b(cookie, entry.b)
                val result = when {
                    expirationOffset == null -> false
                    // Equality counts as not below: with c = 1000, 999 gives true and 1000 gives
                    // false.
                    expirationOffset >= c -> false
                    else -> true
                }
                return result
            }
        }
    }
}
