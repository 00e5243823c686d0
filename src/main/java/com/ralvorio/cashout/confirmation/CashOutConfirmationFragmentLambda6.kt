/*
 * On a click, records that the close button was pressed on the cash-out confirmation screen, then
 * finishes the flow without an upsell type.
 */
package com.ralvorio.cashout.confirmation

import android.view.View
import com.ralvorio.network.nativeapi.model.SystemInfo
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.track
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters

class CashOutConfirmationFragmentLambda6(private val context: CashOutConfirmationFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    // The event is tagged with a single segment taken from SystemInfo.getSegment(TrackerNames).
    TrackingManagers.getTrackingManager().track(
      AnalyticsEvent.UserPressedCashoutExperienceButton,
      UserPressedCashoutExperienceButtonParameters(
        buttonName = UserPressedCashoutExperienceButtonParameters.ButtonName.Close,
        screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutConfirmation,
      ),
      segments = listOf(SystemInfo.getSegment(TrackerNames)),
    )
    // Null here matches the secondary-button handler, so closing completes the flow the same way.
    context.viewModel.updateMetadataAndSendCompletedEvent(null)
  }
}
