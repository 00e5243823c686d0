/*
 * Holds one nullable string read from the currentDocument key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentDocument(
    val currentDocument: String?
)
