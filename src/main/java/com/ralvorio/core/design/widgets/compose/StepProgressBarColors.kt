/*
 * Groups three colors; instances can only be constructed inside this module.
 */
package com.ralvorio.core.design.widgets.compose

import androidx.compose.ui.graphics.Color

data class StepProgressBarColors internal constructor(
    val fill: Color,
    val innerBackground: Color,
    val background: Color,
)
