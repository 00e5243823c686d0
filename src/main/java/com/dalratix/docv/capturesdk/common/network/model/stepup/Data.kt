/*
 * A plain model that Moshi maps to a JSON object holding six fields, including a nested
 * StartConfig.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    val isInternal: Boolean, val eventId: String, val accountId: Int,
    val referenceId: String, val environment: String, val config: StartConfig
)
