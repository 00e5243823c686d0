/*
 * Holds five error message strings, each stored in a field of its own.
 */
package com.dalratix.docv.capturesdk.models

data class ErrorLabelsModel(
    val desktop: String,
    val captureTypeNotSupported: String,
    val minimumResolution: String,
    val cameraPermission: String,
    val unknown: String
)
