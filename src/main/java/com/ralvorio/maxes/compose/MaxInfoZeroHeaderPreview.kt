/*
 * Renders MaxInfoHeaderView with two "$0" amounts, a third amount of "$500", both floats at 0f,
 * and a date string.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.carinsurance.di.MaxInfoHeaderView

object MaxInfoZeroHeaderPreview {

  @Composable
  fun renderZeroMaxInfoHeader() {
    MaxInfoHeaderView(
      "$0",
      "$0",
      "$500",
      0f,
      0f,
      "Jan 1, 2023"
    )
  }
}
