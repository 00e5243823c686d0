package com.dalratix.docv.capturesdk.core.pipeline.model

/**
 * What a capture session scans: one side of a licence, a passport page, or the user's face.
 */
enum class ScanType {
    LICENSE_FRONT,
    LICENSE_BACK,
    PASSPORT,
    SELFIE
}
