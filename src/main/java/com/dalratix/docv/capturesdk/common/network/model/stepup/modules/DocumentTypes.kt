/*
 * Wraps a nullable list of strings read from the documentTypes key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentTypes(
    val documentTypes: List<String>?
)
