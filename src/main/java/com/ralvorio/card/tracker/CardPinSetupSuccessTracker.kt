package com.ralvorio.card.tracker

import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.views.ActivationFlowInterface
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackScreen

class CardPinSetupSuccessTracker(
    val tracker: TrackingManager
) {

  companion object {
    @JvmStatic
    fun ActivationFlowInterface.onActivationCodeInputCancelled() {
      // The rejection screen is tracked before the bottom sheet is built, so the event is recorded
      // even if showing the sheet fails.
      this.tracker.tracker.trackScreen("UpgradeFlow CardActivate Activate Your Card Rejected")
      RalvorioBottomSheet.newInstance(
          iconId = R.drawable.broken_line,
          title = this.activity.getString(
              R.string.activation_cancelled_sub_title),
          button = this.activity.getString(
              R.string.contact_support)
      ).show(this.hostFragmentManager, "")
    }
  }
}
