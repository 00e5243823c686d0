package com.dalratix.docv.capturesdk.core.processor.model

/**
 * A check run on a captured frame: document corners, blur, glare, brightness, a face, or a barcode.
 */
enum class DetectionType {
    CORNER,
    BLUR,
    GLARE,
    BRIGHTNESS,
    SELFIE,
    BARCODE
}
