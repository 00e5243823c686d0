/*
 * Maps the pending-referral screen's actions to home navigation: cash out or onboarding, the
 * savings tab, or the early-pay value proposition.
 */
package com.landemex.ui.activities

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.ralvorio.core.utils.BundleUtils.getParcelableCompat
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.tracking.models.ScreenContext

class PendingReferralResultListener(private val home: ActHome) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only PendingReferral actions stored under "Result" are acted on; anything else is
        // ignored.
        when (val action = result.getParcelableCompat<FragmentAction.PendingReferral>("Result")) {
            is FragmentAction.PendingReferral -> {
                when (action) {
                    is FragmentAction.PendingReferral.GoToCashOut -> {
                        // The view model decides whether cash out or onboarding is shown.
                        home.homeNavigationViewModel.goToCashOutOrOnboarding()
                    }
                    is FragmentAction.PendingReferral.GoToTipYourself -> {
                        // Tipping yourself is reached through the savings tab rather than a
                        // separate screen.
                        home.selectTab(tab = ActHome.Tab.SAVINGS)
                    }

                    is FragmentAction.PendingReferral.GotoEarlyPayValueProp -> {
                        // Starts the direct-deposit value proposition from the home screen
                        // context, tagged with the pending-referral entry source, and with
                        // redirection for an existing setup turned off.
                        home.startDirectDepositValueProp(
                            screenContext = ScreenContext.HomeScreen,
                            shouldRedirectIfExists = false,
                            entrySource = IntentKey.EarlyPayEntrySource.PendingReferralCta
                        )
                    }
                }
            }
            else -> { /* Do nothing */
            }
        }
    }
}
