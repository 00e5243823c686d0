/*
 * Holds an optional theme color string and two optional flags for Moshi JSON mapping.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
    val imageThemeColor: String?,
    val progressBar: Boolean?,
    val removeIdCheckLogo: Boolean?,
)
