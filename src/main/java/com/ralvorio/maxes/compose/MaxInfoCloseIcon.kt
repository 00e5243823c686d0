/*
 * Draws the filled Close icon from the default Material icon set.
 */
package com.ralvorio.maxes.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

object MaxInfoCloseIcon {
    @Composable
    fun renderCloseIcon() {
        // A null content description marks the icon as decorative, so accessibility services give
        // it no spoken label.
        Icon(
            Icons.Default.Close,
            null
        )
    }
}
