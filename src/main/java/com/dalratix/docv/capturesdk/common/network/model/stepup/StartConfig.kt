package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

/**
 * Serialized as a JSON object with one required, non-null string "language".
 */
@JsonClass(generateAdapter = true)
data class StartConfig(
    val language: String
)
