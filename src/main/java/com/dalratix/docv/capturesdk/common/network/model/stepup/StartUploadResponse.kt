/*
 * Holds the upload-start reply, which has a required status string and a StartUploadData payload.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartUploadResponse(
    val status: String,
    val data: StartUploadData
)
