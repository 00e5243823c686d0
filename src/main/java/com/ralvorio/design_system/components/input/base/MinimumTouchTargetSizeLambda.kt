/*
 * Builds MinimumTouchTargetModifier from the platform minimum touch target size, read from
 * LocalViewConfiguration during composition.
 */
package com.ralvorio.design_system.components.input.base

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalViewConfiguration

internal fun Modifier.minimumTouchTargetSize(): Modifier = composed {
    val size = LocalViewConfiguration.current.minimumTouchTargetSize
    MinimumTouchTargetModifier(size)
}
