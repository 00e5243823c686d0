package com.ralvorio.lightningspeed.fragments

import androidx.viewpager2.widget.e
import com.ralvorio.lightningspeed.viewmodel.DebitCardEvent
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.livedata.emitSingleEvent

/**
 * Mode 0 emits an Exit event carrying the view model's source. Any other mode tracks the privacy
 * link tap and opens the privacy policy in a custom tab.
 */
class DebitCardInputCallback(
    val fragment: E28DebitCardInputFragment,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val model = fragment.viewModel
                model.events.emitSingleEvent(DebitCardEvent.Exit(false, model.source))
            }
            else -> {
                // Tracking runs before the launch, so the tap is recorded even if opening the tab
                // throws.
                e.y(
                    TrackingManagers,
                    "Debit Card Input - Privacy Link",
                    "Debit Card Input - Learn More Sheet",
                    null,
                    4,
                )
                CustomTabsLauncher.launch(
                    "https://www.company.example/privacyandterms/privacy-policy",
                    fragment.requireActivity(),
                )
            }
        }
    }
}
