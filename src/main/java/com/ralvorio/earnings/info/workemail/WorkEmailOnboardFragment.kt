/*
 * Shows the work-email onboarding screen. When the view is created, it turns the activity's action
 * bar into a bar with no title and a close icon. It also hands both buttons to
 * WorkEmailActionHandler with indices 0 and 1. Each time the screen resumes, it logs a
 * viewed-screen analytics event. The handler receives the fragment itself, so it reaches the
 * activity-scoped navigation view model through the fragment.
 */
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
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedEarningsScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.util.viewBinding

class WorkEmailOnboardFragment :
        Fragment(R.layout.frag_wev_onboard) {

  private val binding: FragWevOnboardBinding by viewBinding(FragWevOnboardBinding::bind)
  /**
   * Activity scoped, read on each tap by [WorkEmailActionHandler].
   */
  @JvmField
  internal val navigationViewModel = activityViewModels<EarningsNavigationViewModel>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      super.onViewCreated(view, savedInstanceState)
      (activity as? AppCompatActivity)?.supportActionBar?.apply {
        // An empty title leaves only the close icon visible in the bar.
        title = ""
        setDisplayShowHomeEnabled(true)
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(requireContext().getDrawable(R.drawable.ic_close_nav))
      }
      // Add work email posts AddWorkEmail to the activity's navigation; the secondary button opts
      // out of work email. Both clicks are tracked by the handler.
      primaryButton.setDebounceClick(WorkEmailActionHandler(this@WorkEmailOnboardFragment, 0))
      secondaryButton.setDebounceClick(WorkEmailActionHandler(this@WorkEmailOnboardFragment, 1))
    }
  }

  override fun onResume() {
    super.onResume()
    // This runs in onResume, so the event is logged again each time the screen returns to the
    // foreground, not only on first display.
    TrackingManagers.getTrackingManager().trackEvent(
      event = AnalyticsEvent.UserViewedScreen.value,
      properties = UserViewedEarningsScreenParameters(
        screenName = "Work Email Earnings",
        earningMethodStatus = "add-work-email"
      ).toMap()
    )
  }

  companion object
}
