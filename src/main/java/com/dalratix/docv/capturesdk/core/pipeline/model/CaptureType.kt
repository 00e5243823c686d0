package com.dalratix.docv.capturesdk.core.pipeline.model

/**
 * How a frame was taken: automatically, automatically for analysis only, or by the user's tap.
 */
enum class CaptureType {
    AUTO,
    AUTO_ANALYSIS,
    MANUAL
}
