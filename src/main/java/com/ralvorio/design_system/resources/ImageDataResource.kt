/*
 * Treats a drawable resource id as ImageData.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

class ImageDataResource(
    val resourceId: Int,
    contentDescription: StringData
) : ImageData(
    contentDescription = contentDescription
) {
    @Composable
    override fun createPainter(context: Context): Painter {
        // The context argument goes unused; painterResource loads the id within composition.
        return painterResource(id = resourceId)
    }
}
