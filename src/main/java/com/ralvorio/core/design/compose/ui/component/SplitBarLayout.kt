package com.ralvorio.core.design.compose.ui.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.B
import androidx.compose.ui.layout.P
import androidx.compose.ui.layout.g0
import androidx.compose.ui.layout.s0
import androidx.compose.ui.unit.a

import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PieChartDrawer


private class SplitBarLayout(
    private val padding: Float,
    private val fraction: Float,
    private val first: Modifier,
    private val second: B,
    private val changedFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as Composer
        (p1 as Int).javaClass
        // Re-invokes with the captured arguments; p1 is only cast, so a non-Int still throws.
        shimmerPillViewLight(
            padding,
            fraction,
            first,
            second,
            composer,
            // fixed update flags for the restarted call
            androidx.compose.runtime.updateChangedFlags(55),
            changedFlags,
        )
        return Unit
    }
}

private class PiePieceMeasureLayout(
    private val left: androidx.compose.runtime.internal.ComposableLambdaImpl,
    private val right: androidx.compose.runtime.internal.ComposableLambdaImpl,
    private val padding: Float,
    private val fraction: Float,
    private val changedFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val scope = p0 as s0
        val constraint = p1 as a
        val adjusted = androidx.compose.ui.unit.b.a(0, Int.MAX_VALUE, 0, a.g(constraint.a))
        // Only the first measurable of each slot is measured; an empty slot throws.
        val leftPlaceable: g0 = ((scope.o("left", left) as List<P>)[0]).T(adjusted)
        val rightPlaceable: g0 = ((scope.o("right", right) as List<P>)[0]).T(adjusted)
        val width = a.h(constraint.a)
        val drawableWidth = width.toFloat() - 2f * padding
        // Padding wider than the layout would make this negative, which would place the split left
        // of the padding.
        val clamped = if (drawableWidth < 0.0f) 0.0f else drawableWidth
        // Width 200 and padding 10 give 180; with 0.25 from coerceIn, the split is 0.25*180+10 = 55,
        // leaving 145 on the right.
        val splitWidth = fraction.coerceIn(0.0f, 1.0f) * clamped + padding
        val leftWidth = splitWidth
        val rightWidth = width.toFloat() - splitWidth
        // The height is never below changedFlags, even when both children are shorter.
        val height = Math.max(
            leftPlaceable.c_2,
            Math.max(rightPlaceable.c_2, changedFlags),
        )
        // Passes the centre of each part: 55/2 = 27.5 and 55+145/2 = 127.5.
        return scope.i0(width, height, emptyMap(), PieChartDrawer(leftPlaceable, leftWidth / 2.0f, rightPlaceable, leftWidth + (rightWidth / 2.0f)))
    }
}
