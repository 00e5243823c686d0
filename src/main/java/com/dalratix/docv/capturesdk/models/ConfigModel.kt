/*
 * Holds display settings: an image theme color plus two on/off flags.
 */
package com.dalratix.docv.capturesdk.models

data class ConfigModel(
  val imageThemeColor: String,
  val progressBar: Boolean,
  val removeIdCheckLogo: Boolean,
)
