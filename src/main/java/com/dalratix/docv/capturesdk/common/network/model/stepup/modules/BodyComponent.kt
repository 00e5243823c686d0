/*
 * Carries a nullable content string and type string, neither with a default.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodyComponent(
    val content: String?,
    val type: String?
)
