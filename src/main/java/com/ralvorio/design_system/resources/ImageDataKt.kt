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

/** The receiver forms callers use for a drawable id: `R.drawable.x.ofResource` and `id.ofResource()`. */
val Int.ofResource: ImageDataResource
    get() = ofResource(this)

@JvmName("intOfResource")
fun Int.ofResource(): ImageDataResource = ofResource(this)

/** A drawable id as ImageData: the callers' name for ofResource, in both forms (`imageData(id)`, `id.imageData()`). */
fun imageData(resourceId: Int): ImageDataResource = ofResource(resourceId)

@JvmName("intImageData")
fun Int.imageData(): ImageDataResource = ofResource(this)

/** A drawable id as the image an illustration container draws. */
fun Int.asIllustrationData(): ImageDataResource = ofResource(this)

fun ofVector(vector: ImageVector) =
    ImageDataVector(vector = vector, contentDescription = "".rawData())
