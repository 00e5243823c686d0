/*
 * Wraps two no-argument actions of E28DebitCardInputFragment behind one function type, chosen by
 * mode. Mode 0 emits a one-shot Exit event on the view model, carrying false and the model's entry
 * point. Any other mode logs the privacy link tap and opens the privacy policy in a custom tab.
 */
package com.ralvorio.lightningspeed.fragments

import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.emitSingleEvent
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.AnalyticsParameter

class DebitCardInputCallback(
    val fragment: E28DebitCardInputFragment,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val model = fragment.viewModel
                // The view model is read once, so the event and its entry point come from the same
                // instance.
                model.events.emitSingleEvent(DebitCardEvent.Exit(false, model.entryPoint))
            }
            else -> {
                // Tracking is sent before the tab launches, naming the privacy link element and
                // the learn-more sheet as the screen.
                TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserInteractedWithElement.value, mapOf(AnalyticsParameter.ElementName.value to "Debit Card Input - Privacy Link", AnalyticsParameter.ScreenName.value to "Debit Card Input - Learn More Sheet"))
                CustomTabsLauncher.launch(
                    "https://www.company.example/privacyandterms/privacy-policy",
                    fragment.requireActivity(),
                )
            }
        }
    }
}
