/*
 * Wraps one required integer, which Moshi converts through a dedicated adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManualCaptureTimeout(
    val value: Int
)
