package com.dalratix.docv.capturesdk.feature.scanner.data

/**
 * What the frame analysis found in the camera image; the scanner screens turn each into a hint
 * or a message.
 */
enum class DetectionCallback {
    LOW_BRIGHTNESS,
    GLARE_DETECTED,
    BLUR_DETECTED,
    CORNER_DETECTION_FAILED,
    BARCODE_NOT_FOUND,
    FACE_NOT_FOUND,
    FACE_TOO_SMALL,
    FACE_ORIENTATION_WRONG,
    READY_FOR_SELFIE_CAPTURE,
    FACE_AT_LEFT,
    FACE_AT_RIGHT,
    FACE_AT_UP,
    FACE_AT_DOWN,
    FACE_IS_BIG,
    CAPTURING,
    DOCUMENT_TOO_CLOSE,
    NOT_PROCESSING
}
