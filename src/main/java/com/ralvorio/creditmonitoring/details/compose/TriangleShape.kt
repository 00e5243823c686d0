package com.ralvorio.creditmonitoring.details.compose

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

/**
 * Triangle outlines for a generic shape: [kind] 0 points up (tip at the top
 * centre), any other kind points left (tip at the left middle).
 */
class TriangleShape(
    private val kind: Int,
) : Function3<Path, Size, LayoutDirection, Unit> {
    override fun invoke(
        shape: Path,
        size: Size,
        layoutDirection: LayoutDirection,
    ) {
        // layoutDirection is ignored, so the left-pointing tip stays on the left in both
        // directions.
        when (kind) {
            0 -> {
                // For a 20x10 size the path runs (10,0) to (20,10) to (0,10).
                val halfWidth: Float = size.width / 2f
                with(shape) {
                    moveTo(halfWidth, 0f)
                    lineTo(size.width, size.height)
                    lineTo(0f, size.height)
                }
            }

            else -> {
                // For a 20x10 size the path runs (0,5) to (20,10) to (20,0).
                val halfHeight: Float = size.height / 2f
                with(shape) {
                    moveTo(0f, halfHeight)
                    lineTo(size.width, size.height)
                    lineTo(size.width, 0f)
                }
            }
        }
    }
}
