package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

/**
 * The answer to a consent post (ConsentPostResponseJsonAdapter); both keys are required.
 */
@JsonClass(generateAdapter = true)
data class ConsentPostResponse(
    val data: ConsentData,
    val status: String
)
