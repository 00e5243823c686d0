/*
 * Renders MaxBoostView with the number 3, the max-boost title, details and action string ids, and
 * two empty callbacks.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.maxes.R

object MaxInfoBoostView {

  @Composable
  fun renderMaxBoostView() {
    MaxBoostView(
      3,
      R.string.max_info_max_boost_title,
      R.string.max_info_max_boost_details,
      R.string.max_info_max_boost_action,
      {},
      {}
    )
  }
}
