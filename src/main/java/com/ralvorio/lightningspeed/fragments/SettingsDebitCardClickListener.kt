/*
 * Handles every click on the settings debit card fragment in one listener class, with mode
 * selecting the action. Mode 0 opens the delete confirmation dialog and logs the remove press.
 * Mode 1 emits a one-shot Back event on the view model. Mode 2 opens the full FAQ screen for the
 * LightningSpeed topic. Any other mode calls the fragment listener's onDismiss.
 */
package com.ralvorio.lightningspeed.fragments

import com.ralvorio.lightningspeed.R
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.util.livedata.emitSingleEvent

class SettingsDebitCardClickListener(
    val fragment: SettingsDebitCardInputFragment,
    val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (mode) {
            0 -> {
                // The delete dialog: its primary button removes the card (the fragment's
                // onPrimaryClick for the delete code).
                fragment.showDebitCardDialog(
                    isDelete = true,
                    title = fragment.getString(R.string.warning_title),
                    body = fragment.getString(R.string.delete_lightningspeed_message),
                    positiveButtonText = fragment.getString(R.string.delete_lightningspeed_button),
                    negativeButtonText = fragment.getString(R.string.dialog_cancel_button_cta),
                    debitCardIssueTypeModel = null,
                )
                // Tracking fires right after the dialog is shown and before the user confirms, so
                // it counts remove taps, including ones later cancelled.
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.InputLightningSpeedSettingsRemovePressed.value)
            }
            1 -> {
                fragment.viewModel.events.emitSingleEvent(DebitCardEvent.Back)
            }
            2 -> {
                // The navigator turns the support FAQ key into an Intent for this context, and the
                // fragment then starts it as a new activity.
                val intent =
                    RoutingComponent.navigator.resolveIntent(
                        fragment.requireContext(),
                        IntentKey.Support.FullFaq("LightningSpeed"),
                    )
                fragment.startActivity(intent)
            }
            else -> {
                // listener may be null, and in that case the click does nothing.
                fragment.listener?.onDismiss()
            }
        }
    }
}
