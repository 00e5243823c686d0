/*
 * Treats an ImageVector as ImageData.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter

class ImageDataVector(
    val vector: ImageVector,
    contentDescription: StringData
) : ImageData(contentDescription = contentDescription) {
    @Composable
    override fun createPainter(context: Context): Painter {
        // rememberVectorPainter keeps the painter across recompositions while the vector stays the
        // same, so getPainter can run on each recomposition without rebuilding it.
        return rememberVectorPainter(vector)
    }

}
