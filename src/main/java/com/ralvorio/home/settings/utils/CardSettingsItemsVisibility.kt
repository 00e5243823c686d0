/*
 * Holds visibility values for the card settings rows; every row defaults to View.GONE and the
 * closed-card text to hidden.
 */
package com.ralvorio.home.settings.utils

import android.view.View

data class CardSettingsItemsVisibility(
  val manageCardSettingsViewVisibility: Int = View.GONE,
  val getRalvoRioCardViewVisibility: Int = View.GONE,
  val activateCardViewVisibility: Int = View.GONE,
  val isClosedCardSettingsTextVisible: Boolean = false,
)
