/*
 * Draws a full-width horizontal rule, two dp high, in light gray.
 */
package com.ralvorio.linkedaccounts.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
internal fun Divider() {
    // The box has no content, so fillMaxWidth and height alone give it its size. RectangleShape
    // keeps the ends square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = 2.dp)
            .background(
                color = Color.LightGray,
                shape = RectangleShape,
            ),
    )
}
