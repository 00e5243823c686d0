package com.ralvorio.maxes.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.onboarding.enrollment.models.FunnelDetailsDomain

object MaxInfoBoostView {

  @Composable
  fun renderMaxBoostView() {
    // Passes resource ids rather than resolved strings, the same ids the full screen sample uses.
    MaxBoostView(
      3,
      FunnelDetailsDomain.max_info_max_boost_title,
      FunnelDetailsDomain.max_info_max_boost_details,
      FunnelDetailsDomain.max_info_max_boost_action,
      {},
      {}
    )
  }
}
