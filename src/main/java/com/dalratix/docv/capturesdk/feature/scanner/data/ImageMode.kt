package com.dalratix.docv.capturesdk.feature.scanner.data

/**
 * Whether a captured bitmap is shown as the user's preview or kept as a debug image.
 */
enum class ImageMode {
    PREVIEW,
    DEBUG
}
