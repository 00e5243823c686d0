/*
 * Sets one fixed scale on both axes and a fixed alpha on a Compose graphics layer, packaged as a
 * reusable Function1 block.
 */
package com.ralvorio.onboarding.card.shared.carousel.compose

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class GraphicsLayerScaleAlphaBlock(
    private val scale: Float,
    private val alpha: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
        graphicsLayer.alpha = alpha
    }
}
