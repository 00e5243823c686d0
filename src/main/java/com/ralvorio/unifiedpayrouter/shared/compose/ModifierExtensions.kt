/*
 * Provides a click modifier without a ripple. Taps run onClick only while enabled, with no visual
 * press indication.
 */
package com.ralvorio.unifiedpayrouter.shared.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.semantics

internal fun Modifier.clickableNoRipple(
    enabled: Boolean,
    onClick: () -> Unit,
) = semantics(mergeDescendants = false) {}
    .composed {
        // Remembered inside composed, so each element using this modifier gets its own interaction
        // source that lasts across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = onClick,
        )
    }
