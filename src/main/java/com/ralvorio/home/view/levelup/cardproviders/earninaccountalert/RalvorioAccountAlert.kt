package com.ralvorio.home.view.levelup.cardproviders.earninaccountalert

import com.ralvorio.home.data.levelup.alertcard.AlertCardType

data class RalvorioAccountAlert(
  override val id: String,
  val templateName: String? = null
): AlertCardType {
  /**
   * The name is the template name, so it is empty when no template is given.
   */
  override val name: String
      get() = templateName.orEmpty()
}
