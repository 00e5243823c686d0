/*
 * Wraps a nullable list of upload file type strings for Moshi mapping.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadFileTypes(
    val uploadFileTypes: List<String>?
)
