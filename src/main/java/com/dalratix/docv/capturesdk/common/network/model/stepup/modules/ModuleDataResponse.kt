package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModuleDataResponse(
    val sessionToken: String?,
    val nextModule: ModuleResponse?,
    val globalConfig: GlobalConfig?
)
