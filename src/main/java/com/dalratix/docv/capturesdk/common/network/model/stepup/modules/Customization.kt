/*
 * Groups a theme, a logo string, a logo-customized flag and a Config, each of which may be null.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Customization(
    val theme: Theme?,
    val logo: String?,
    val isLogoCustomized: Boolean?,
    val config: Config?
)
