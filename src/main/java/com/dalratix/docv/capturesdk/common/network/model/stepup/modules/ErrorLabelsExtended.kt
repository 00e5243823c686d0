/*
 * Holds three optional texts, a header and file size and type descriptions, each nullable.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorLabelsExtended(
    val headerText: String?,
    val fileSizeDescription: String?,
    val fileTypeDescription: String?
)
