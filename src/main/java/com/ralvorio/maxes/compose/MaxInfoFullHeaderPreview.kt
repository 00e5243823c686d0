/*
 * Renders MaxInfoHeaderView with three equal "$1,250" amounts, both float arguments set to 1f, and
 * a fixed date string.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.carinsurance.di.MaxInfoHeaderView

object MaxInfoFullHeaderPreview {

  @Composable
  fun renderFullMaxInfoHeader() {
    MaxInfoHeaderView(
      "$1,250",
      "$1,250",
      "$1,250",
      1f,
      1f,
      "Sept 15, 2023"
    )
  }
}
