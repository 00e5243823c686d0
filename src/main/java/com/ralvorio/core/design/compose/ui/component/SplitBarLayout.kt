@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.core.design.compose.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp


// The restart lambda of shimmerPillViewLight (height, width, modifier, brush); the measure policy below carries
// the name SplitBarLayout that its caller, SliderLabelRow, uses.
private class ShimmerPillViewLightRestart(
    private val padding: Float,
    private val fraction: Float,
    private val first: Modifier,
    private val second: Brush,
    private val changedFlags: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        (flags as Int).javaClass
        // Re-invokes with the captured arguments; flags is only cast, so a non-Int still throws.
        val content: @Composable () -> Unit = { shimmerPillViewLight(Dp(padding), Dp(fraction), first, second) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(
            composer,
            // fixed update flags for the restarted call
            androidx.compose.runtime.updateChangedFlags(55),
        )
        return Unit
    }
}

class SplitBarLayout(
    private val left: @Composable () -> Unit,
    private val right: @Composable () -> Unit,
    private val padding: Float,
    private val fraction: Float,
    private val changedFlags: Int,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraint: Constraints): MeasureResult {
        val adjusted = Constraints(0, Int.MAX_VALUE, 0, constraint.maxHeight)
        // Only the first measurable of each slot is measured; an empty slot throws.
        val leftPlaceable = scope.subcompose("left", left)[0].measure(adjusted)
        val rightPlaceable = scope.subcompose("right", right)[0].measure(adjusted)
        val width = constraint.maxWidth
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
            leftPlaceable.height,
            Math.max(rightPlaceable.height, changedFlags),
        )
        // Passes the centre of each part: 55/2 = 27.5 and 55+145/2 = 127.5.
        return scope.layout(width, height) {
            // Each label is centred on its x; the integer width/2 truncates, e.g. width 45 at x 100 places it at 78.
            leftPlaceable.place((leftWidth / 2.0f - leftPlaceable.width / 2).toInt(), 0)
            rightPlaceable.place((leftWidth + (rightWidth / 2.0f) - rightPlaceable.width / 2).toInt(), 0)
        }
    }
}
