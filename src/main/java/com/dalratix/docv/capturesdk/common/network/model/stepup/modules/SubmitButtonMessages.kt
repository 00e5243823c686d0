package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

/**
 * Data class for submit button messages
 */
@JsonClass(generateAdapter = true)
data class SubmitButtonMessages(
    val submit: String?,
    val retake: String?,
    val processing: String?,
    val success: String?
)
