/*
 * Holds the documentUploadCounter value as a nullable string, not a number.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentUploadCounter(
    val documentUploadCounter: String?
)
