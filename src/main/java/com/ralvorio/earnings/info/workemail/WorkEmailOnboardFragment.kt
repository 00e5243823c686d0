package com.ralvorio.earnings.info.workemail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.earnings.R
import com.ralvorio.earnings.databinding.FragWevOnboardBinding
import com.ralvorio.earnings.info.EarningsNavigationViewModel
import com.ralvorio.earnings.info.tracker.EarningsTracker
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedEarningsScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.viewBinding

class WorkEmailOnboardFragment :
        Fragment(R.layout.frag_wev_onboard) {

  private val binding: FragWevOnboardBinding by viewBinding(FragWevOnboardBinding::bind)
  private val viewModel: EarningsNavigationViewModel by activityViewModels()
  /**
   * One tracker view per fragment instance. Both CTA clicks below report through it.
   */
  private val onboardingView = EarningsTracker().workEmailOnboardingView

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      super.onViewCreated(view, savedInstanceState)
      (activity as? AppCompatActivity)?.supportActionBar?.apply {
        title = ""
        setDisplayShowHomeEnabled(true)
        setDisplayHomeAsUpEnabled(true)
        // The title is blanked and the up arrow is replaced with a close icon, so the bar shows
        // only a close button.
        setHomeAsUpIndicator(requireContext().getDrawable(R.drawable.ic_close_nav))
      }
      setDebounceClick(primaryButton) {
        //track button click
        onboardingView.onWorkEmailVerificationOptInCTAClick()
        // The click is logged before navigating. The view model is activity-scoped, so the host
        // activity and its other fragments see the navigation.
        viewModel.gotoWorkEmailVerification()
      }
      setDebounceClick(secondaryButton) {
        //track button click
        onboardingView.onWorkEmailVerificationGotItCTAClick()
        // This closes the whole host activity, not just this fragment.
        requireActivity().finish()
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs in onResume, so the screen-view event fires every time the screen returns to the
    // foreground, not only on first creation.
    TrackingManagers.getTrackingManager().trackEvent(
      event = AnalyticsEvent.UserViewedScreen.value,
      properties = UserViewedEarningsScreenParameters(
        earningsType = "Work Email Earnings",
        entryPoint = "add-work-email"
      ).toMap()
    )
  }

  companion object
}
