/*
 * Carries the upload-start payload, a list of tracking properties that defaults to empty when not
 * passed to the constructor.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartUploadData(
    val trackingProperties: List<TrackingProperty> = emptyList()
)
