package com.dalratix.docv.capturesdk.feature.scanner.data

/**
 * Width and height of a view, as measured.
 */
data class Dimension(
    val w: Double,
    val h: Double,
)
