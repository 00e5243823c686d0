/*
 * Converts the Dp held in a read-only State to whole pixels with the supplied Density and returns
 * it as a purely vertical IntOffset.
 */
package com.ralvorio.onboarding.multiproduct.productselector.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

internal class ComputeOffsetPxLambda(
    private val state: State<Dp>,
) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        // The state is read on every call, so the offset follows the latest Dp. For example, 10.dp
        // at density 2.5 gives y = 25 px.
        return IntOffset(
            x = 0,
            y = with(density) { state.value.roundToPx() },
        )
    }
}
