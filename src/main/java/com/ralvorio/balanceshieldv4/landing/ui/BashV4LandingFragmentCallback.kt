/*
 * Serves as one function object whose behaviour depends on an integer mode: mode 0 returns the
 * landing view model from the fragment's injector, and any other mode handles the argument as a
 * landing event.
 */
package com.ralvorio.balanceshieldv4.landing.ui

import androidx.core.app.NotificationManagerCompat
import com.ralvorio.balanceshieldv4.data.BalanceShieldV4Event
import com.ralvorio.balanceshieldv4.di.getInjector
import com.ralvorio.balanceshieldv4.landing.data.BashV4LandingEvents
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue

class BashV4LandingFragmentCallback(
    private val fragment: BashV4LandingFragment,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Other modes cast value, so a non-event argument throws ClassCastException.
        when (mode) {
            0 -> return fragment.getInjector().getBashV4LandingViewModel()
            else -> return run((value as BashV4LandingEvents))
        }
    }

    /**
     * Each branch posts a one-shot event on the fragment's shared view model or launches an
     * activity.
     */
    private fun run(event: BashV4LandingEvents) = when (event) {
        BashV4LandingEvents.HeaderCloseClicked -> fragment.balanceShieldViewModel._events.setSingleEventValue(
            BalanceShieldV4Event.CloseFlow
        )

        BashV4LandingEvents.BalanceAlertsToggleClicked ->
            with(fragment.balanceShieldViewModel) {
                val areNotificationsEnabled = NotificationManagerCompat.from(fragment.requireContext()).areNotificationsEnabled()
                // With notifications off, the auto-transfer value is cleared to null and a popup
                // event is posted instead of opening alerts settings.
                if (!areNotificationsEnabled) {
                    statusRepository.setAutoTransferEnabled(null)
                    _events.setSingleEventValue(BalanceShieldV4Event.ShowNotificationPopup)
                } else {
                    _events.setSingleEventValue(BalanceShieldV4Event.LaunchBalanceAlertsSettingsPage)
                }
            }

        BashV4LandingEvents.AutoTransferToggleClicked -> fragment.balanceShieldViewModel._events.setSingleEventValue(
            BalanceShieldV4Event.LaunchAutoTransferSettingsPage
        )

        // Tip and fee edits open the same auto-transfer settings page as the toggle.
        BashV4LandingEvents.EditTipClicked -> fragment.balanceShieldViewModel._events.setSingleEventValue(
            BalanceShieldV4Event.LaunchAutoTransferSettingsPage
        )

        BashV4LandingEvents.EditLsFeeClicked -> fragment.balanceShieldViewModel._events.setSingleEventValue(
            BalanceShieldV4Event.LaunchAutoTransferSettingsPage
        )

        BashV4LandingEvents.SetupCashOutLinkClicked -> {
            // Onboarding starts for the CashoutLink product with a generic screen context, and the
            // shared navigator resolves it to an intent.
            val intentKey = IntentKey.FullOnboardingFlow(
                enrollmentProduct = "CashoutLink",
                screenContext = ScreenContext.Other,
            )
            fragment.activityLauncher.launch(RoutingComponent.navigator.resolveIntent(fragment.requireContext(), intentKey))
        }
    }
}
