/*
 * Shows a full-screen dialog that renders the pending-referral-reward error modal in Compose from
 * the view model's UI state. The routing companion creates the fragment, onCreate sets the dialog
 * style and injects the tracker, and onViewCreated clears the repository's pending-rewards error
 * and logs a screen view. Every dismissal passes through onDismiss, which logs a Close interaction
 * before the dialog closes.
 */
package com.ralvorio.referrals.incentivized.tracking.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.referrals.R
import com.ralvorio.referrals.di.getInjector
import com.ralvorio.referrals.incentivized.tracking.ui.compose.PendingReferralRewardErrorModal
import com.ralvorio.referrals.incentivized.tracking.viewmodel.PendingInboundReferralRewardsErrorViewModel
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import javax.inject.Inject

class PendingInboundReferralRewardsErrorFragment : DialogFragment() {

  /**
   * Resolves the routing key to a new fragment instance; the factory reads nothing from the key.
   */
  companion object : FragmentResolver<FragmentKey.Referral.PendingInboundReferralRewardsError> {
    override fun createFragment(
      key: FragmentKey.Referral.PendingInboundReferralRewardsError,
    ): Fragment {
      return PendingInboundReferralRewardsErrorFragment()
    }
  }

  /**
   * Assigned by getInjector().inject(this) in onCreate, so touching it earlier throws for an
   * uninitialized lateinit.
   */
  @Inject
  lateinit var tracker: TrackingManager

  // The view model is built from the fragment's SavedStateHandle
  private val viewModel by viewModels<PendingInboundReferralRewardsErrorViewModel> {
    getInjector().pendingInboundReferralRewardsErrorViewModel
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Style is set before the dialog is built, so the title bar is dropped and the Compose dialog
    // theme applies.
    setStyle(STYLE_NO_TITLE, R.style.Theme_RalvoRio_ComposeDialog)
    super.onCreate(savedInstanceState)
    // Back press or outside tap cancels the dialog, and that path also reaches onDismiss and its
    // tracking.
    isCancelable = true
    getInjector().inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    FragmentComposeUtils.createView(this) {
      // Recomposes the modal on each new uiState emission.
      val viewState = viewModel.uiState.collectAsState()

      DS.DesignSystemTheme {
        PendingReferralRewardErrorModal(
          viewState = viewState.value,
          onDismiss = ::dismiss,
        )
      }
    }

  override fun onDismiss(dialog: DialogInterface) {
    // Runs for button closes and for cancels alike.
    tracker.trackElementInteractionWithDefaults(
      "Close",
      "All Referral Reward Expired Modal",
    )
    super.onDismiss(dialog)
  }

  override fun onStart() {
    super.onStart()
    // The dialog window exists by onStart; sizing it here makes the modal fill the screen.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs on every view creation, including when the view is rebuilt after a configuration
    // change.
    viewModel.repository.clearPendingRewardsError()
    tracker.trackScreenViewWithDefaults("All Referral Reward Expired Modal")
  }
}
