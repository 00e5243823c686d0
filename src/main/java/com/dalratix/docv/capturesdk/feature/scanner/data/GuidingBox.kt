package com.dalratix.docv.capturesdk.feature.scanner.data

/**
 * The guiding box drawn over the camera preview: its size and top-left corner in pixels, and the
 * size of the view it sits in.
 */
data class GuidingBox(
    val width: Int,
    val height: Int,
    val leftTopX: Int,
    val leftTopY: Int,
    val parentDimension: Dimension,
)
