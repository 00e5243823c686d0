/*
 * Feeds a preview seven completion fractions from 0.0 to 1.0, covering both ends and uneven points
 * between.
 */
package com.ralvorio.core.design.compose.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Floats representing percentages of completion.
 */
class FloatRangeProvider : PreviewParameterProvider<Float> {
    override val values: Sequence<Float>
        get() = sequenceOf(0.0f, 0.1f, 0.25f, 0.66f, 0.82f, 0.93f, 1.0f)
}
