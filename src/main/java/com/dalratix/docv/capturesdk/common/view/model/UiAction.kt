package com.dalratix.docv.capturesdk.common.view.model

/**
 * A button action on the capture preview: save the debug image, continue with the capture, or
 * retake it.
 */
enum class UiAction {
    DEBUG_IMAGE_SAVE,
    CONTINUE,
    RETAKE
}
