package com.dalratix.docv.capturesdk.feature.scanner.data

/**
 * Size in pixels of the view that holds the guiding box.
 */
data class Container(
    val width: Int,
    val height: Int,
)
