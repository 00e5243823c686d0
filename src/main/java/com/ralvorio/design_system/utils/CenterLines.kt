/*
 * Lets a child report its own vertical midpoint as a custom horizontal alignment line, so parents
 * can line children up by their centres.
 */
package com.ralvorio.design_system.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.layout

/**
 * Where several children report this line, the merger makes the merged position 0.
 */
val measurePolicy = HorizontalAlignmentLine { _, _ -> 0 }

fun Modifier.centerLines() = then(layout { measurable, constraints ->
    measurable.measure(constraints).run {
        // The line sits at half the measured height, truncated, so a 48 px tall child reports 24
        // and a 49 px one also reports 24.
        layout(width, height, mapOf(measurePolicy to height / 2)) {
            place(0, 0)
        }
    }
})
