package com.ralvorio.ddupgrade.paydayexperiencev2.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import com.ralvorio.productdiscovery.ui.compose.exploreLayerFactor
import kotlin.math.roundToInt

fun progressLayerBlock(offset: Float): GraphicsLayerScope.() -> Unit = {
    A(offset)
}

// Progress value scaled by count, moved by base and shift
fun progressItemLayerBlock(
    base: Float,
    count: Int,
    progress: MutableFloatState,
    shift: Float
): GraphicsLayerScope.() -> Unit = {
    A(progress.floatValue * count + base - shift)
}

// Moves up and to the left by 40% of the converted size
fun stepItemOffsetBlock(size: Float): Density.() -> IntOffset = {
    IntOffset(-(t0(size) * 0.4f).roundToInt(), -(t0(size) * 0.4f).roundToInt())
}

/**
 * The first value uses the negated factor; the second uses the shared exploreLayerFactor, so
 * changing factor leaves it unchanged.
 */
fun exploreLayerBlock(factor: Float): GraphicsLayerScope.() -> Unit = {
    u(-(a() * factor))
    A(a() * exploreLayerFactor)
    h(1.0f)
    k(1.0f)
}
