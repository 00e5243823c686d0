/*
 * Immutable snapshot the screen renders; its defaults give null texts, START gravities and a
 * hidden image.
 */
package com.landemex.features.cashouttip.precashout

import android.view.Gravity
import android.view.View

internal data class PreCashoutMessageViewState(
  val titleText: String? = null,
  val titleGravity: Int = Gravity.START,
  val bodyText: String? = null,
  val bodyGravity: Int = Gravity.START,
  val imageViewVisibility: Int = View.GONE,
  val buttonText: String? = null
)
