/*
 * Bundles a theme, a logo string with its customized flag, and a config.
 */
package com.dalratix.docv.capturesdk.models

data class CustomizationModel(
  val theme: ThemeModel,
  val logo: String,
  val isLogoCustomized: Boolean,
  val config: ConfigModel
)
