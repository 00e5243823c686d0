/*
 * Converts the Dp held in a MutableState into a pixel IntOffset for a given Density, with x fixed
 * at 0 and y placed at 0.86 of that length minus half of it.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

internal class ComputeCenteredOffsetLambda(
    private val state: MutableState<Dp>,
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // state.value is read on every call. With 100.dp at density 2, roundToPx gives 200, so y
        // is 200 * 0.86f - 200 / 2 = 172f - 100 = 72f. The halving is integer division done before
        // the float subtraction, and toInt truncates the result.
        val yOffset =
            with(density) { state.value.roundToPx() } * 0.86f -
                with(density) { state.value.roundToPx() } / 2

        return IntOffset(
            x = 0,
            y = yOffset.toInt(),
        )
    }
}
