/*
 * Wraps an existing Painter as ImageData.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class ImageDataPainter(
    val painter: Painter,
    contentDescription: StringData
) : ImageData(
    contentDescription = contentDescription
) {
    @Composable
    override fun createPainter(context: Context): Painter {
        // Returns the same painter on every call; nothing is created or remembered here.
        return painter
    }
}
