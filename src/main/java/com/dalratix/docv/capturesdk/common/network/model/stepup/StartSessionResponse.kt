/*
 * Holds the session-start reply, which has a Data payload and a status string, both required.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartSessionResponse(
    val data: Data,
    val status: String
)
