/*
 * Module submission body: type, version and id are required strings, and moduleData defaults to
 * null.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleSubmissionRequest(
    val moduleType: String,
    val moduleVersion: String,
    val moduleId: String,
    val moduleData: ModuleData? = null
)
