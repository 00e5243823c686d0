/*
 * Records a close-button tap event and then dismisses the dialog fragment passed in at
 * construction.
 */
package com.ralvorio.cashout.tipconfirmation

import android.view.View
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent

class TipConfirmationClickListener(
    private val fragment: TipConfirmationDialogFragment,
    private val mode: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    // Any nonzero mode also reports the close through the fragment's tracker, while zero skips
    // that call.
    if (mode != 0) {
      TrackingManagers.getTrackingManager().track(AnalyticsEvent.InputTipConfirmationCloseConfirmationButtonTapped.value)
      fragment.tracker.trackCloseButtonPressed()
      fragment.dismiss()
    } else {
      TrackingManagers.getTrackingManager().track(AnalyticsEvent.InputTipConfirmationCloseConfirmationButtonTapped.value)
      fragment.dismiss()
    }
  }
}
