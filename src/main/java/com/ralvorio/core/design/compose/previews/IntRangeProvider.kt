/*
 * Feeds a preview seven whole-number percentages from 0 to 100, covering both bounds and uneven
 * values between.
 */
package com.ralvorio.core.design.compose.previews

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Ints representing percentages of completion.
 */
class IntRangeProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int>
        get() = sequenceOf(0, 11, 25, 66, 82, 93, 100)
}
