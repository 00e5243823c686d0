package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

/**
 * Data class for theme
 */
@JsonClass(generateAdapter = true)
data class Theme(
    val primary: Primary?
)
