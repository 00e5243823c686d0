package com.ralvorio.design_system.resources

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each of these factories gives the image an empty content description.
 */
fun Painter.ofPainter() =
    ImageDataPainter(painter = this, contentDescription = "".rawData())

fun ofResource(resourceId: Int) =
    ImageDataResource(resourceId = resourceId, contentDescription = "".rawData())

fun ofVector(vector: ImageVector) =
    ImageDataVector(vector = vector, contentDescription = "".rawData())
