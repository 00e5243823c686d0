/*
 * On a click, logs InputUpsellPrimaryButtonPressed with the upsell type string, then completes the
 * flow passing the view model's upsellType.
 */
package com.ralvorio.cashout.confirmation

import android.view.View
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

class CashOutConfirmationFragmentLambda8(private val fragment: CashOutConfirmationFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    val viewModel = fragment.viewModel
    val upsellType = viewModel.upsellTypeString
    // Event and key are passed as strings via toString(), with the upsell type string as the only
    // value.
    TrackingManagers.getTrackingManager().trackEvent(
      AnalyticsEvent.InputUpsellPrimaryButtonPressed.toString(),
      mapOf(AnalyticsParameter.UpsellType.toString() to upsellType),
    )
    // The other completion paths pass null; this one passes the upsell type itself.
    viewModel.updateMetadataAndSendCompletedEvent(viewModel.upsellType)
  }
}
