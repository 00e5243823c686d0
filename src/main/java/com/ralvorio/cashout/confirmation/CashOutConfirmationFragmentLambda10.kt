/*
 * On a click, logs a UserInteractedWithElement event, then finishes the flow through
 * updateMetadataAndSendCompletedEvent with no upsell type.
 */
package com.ralvorio.cashout.confirmation

import android.view.View
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.track
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters

class CashOutConfirmationFragmentLambda10(private val fragment: CashOutConfirmationFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    val viewModel = fragment.viewModel
    val upsellType = viewModel.upsellTypeString
    // The element name is the upsell type string plus a fixed suffix, so a type string T yields
    // TSecondaryButton.
    TrackingManagers.getTrackingManager().track(
      AnalyticsEvent.UserInteractedWithElement,
      UserInteractedWithElementParameters(upsellType + "SecondaryButton"),
    )
    viewModel.updateMetadataAndSendCompletedEvent(null)
  }
}
