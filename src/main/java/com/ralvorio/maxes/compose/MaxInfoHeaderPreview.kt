/*
 * Renders MaxInfoHeaderView with the amounts "$450", "$500" and "$900", the floats 0.5f and 0.55f,
 * and a date string.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.carinsurance.di.MaxInfoHeaderView

object MaxInfoHeaderPreview {

  @Composable
  fun renderMaxInfoHeader() {
    MaxInfoHeaderView(
      "$450",
      "$500",
      "$900",
      0.5f,
      .55f,
      "Nov 3, 2021"
    )
  }
}
