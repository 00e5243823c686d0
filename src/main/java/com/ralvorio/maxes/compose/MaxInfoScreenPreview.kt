/*
 * Renders the whole MaxInfoScreen with fixed amounts, offer-used floats and a date string, with
 * notifications enabled, outside the web, for a managed customer and with no location.
 */
package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.maxes.R

object MaxInfoScreenPreview {
  @Composable
  fun renderMaxInfoScreen() {
    // Every callback, including the trailing lambda after closeInfo, is empty, so taps on the
    // screen change nothing.
    MaxInfoScreen(
      remaining = "$450",
      total = "$500",
      totalBackend = "$1,000",
      offerUsedAdjusted = .45f,
      offerUsedBackend = .5f,
      dateFullMaxAmount = "Aug 31, 2022",
      notificationsEnabled = true,
      isInWeb = false,
      isManagedCustomer = true,
      location = null,
      maxBoostTitle = R.string.max_info_max_boost_title,
      maxBoostDetails = R.string.max_info_max_boost_details,
      maxBoostAction = R.string.max_info_max_boost_action,
      manageMoney = {
      },
      onTourClick = {
      },
      closeInfo = {
      },
    ) {
    }
  }
}
