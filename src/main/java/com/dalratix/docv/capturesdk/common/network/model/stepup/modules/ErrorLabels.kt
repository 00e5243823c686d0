/*
 * Holds optional label strings for several capture error cases; each is null when absent from
 * JSON.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorLabels(
    val desktop: String?,
    val captureTypeNotSupported: String?,
    val minimumResolution: String?,
    val cameraPermission: String?,
    val unknown: String?
)
