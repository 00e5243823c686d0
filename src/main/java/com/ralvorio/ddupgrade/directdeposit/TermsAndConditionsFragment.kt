package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditions
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel

internal class TermsAndConditionsFragment : Fragment() {
  /**
   * Scoped to the host activity, so this screen shares state and tracking with the rest of the
   * upgrade flow.
   */
  internal val viewModel: UpgradeFlowViewModel by activityViewModels()

  /**
   * Tracks a view on every resume, including returns from the background, not only on first
   * display.
   */
  override fun onResume() {
    super.onResume()
    viewModel.trackUpgradeFlowView(trackingScreenName = "UpgradeFlow Terms Split")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = ComposeView(requireContext()).apply {
    setContent {
      val state by viewModel.state.asLiveData().observeAsState()
      // State is null until the first emission, so nothing is drawn before then.
      state?.let {
        DesignSystemTheme {
          TermsAndConditions(
            state = it,
            onAcceptTermsAndConditions = { viewModel.trackTermsAcceptedClickTracking() },
            onDeclineTermsAndConditions = { viewModel.trackTermsRejectedClickTracking() },
            onExternalLinkClick = { link -> viewModel.openExternalLink(link) },
            onSlideToUpdateDD = { viewModel.trackSlideToUpdateDDClickTracking() }
          )
        }
      }
    }
  }

  companion object
}
