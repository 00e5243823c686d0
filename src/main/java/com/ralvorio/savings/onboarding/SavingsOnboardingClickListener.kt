/*
 * Handles clicks on the onboarding screen's buttons: action id 0 drives the main button, whose
 * behaviour depends on the view model's current page, and any other id logs a help tap and opens
 * the full FAQ. On the intro page the button logs and asks to navigate to screen 1. On the consent
 * page it launches a coroutine that shows loading, asks the deposit block use case whether KYC is
 * needed, hides loading and then emits either a KYC or a jar set-up navigation. Every effect
 * reaches the fragment through the view model's mutableEvents as single events.
 */
package com.ralvorio.savings.onboarding

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.launch

class SavingsOnboardingClickListener(
    private val fragment: SavingsOnboardingFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            // 0 is the main action button, any other id opens the help FAQ
            when (actionId) {
                0 -> performAction()
                else -> trackAndOpenHelp()
            }
        }
    }

    private fun SavingsOnboardingFragment.performAction() {
        val viewModel = viewModel
        when (viewModel.currentPage) {
            0 -> {
                with(viewModel) {
                    trackingManager.trackElementInteractionWithDefaults(
                        "Next",
                        "TY Intro Page",
                    )
                    mutableEvents.setSingleEventValue(SavingsOnboardingEvent.NavigateToScreen(1))
                }
            }
            1 -> {
                // The suspended KYC check runs in viewModelScope, so it is tied to the view model
                // and is cancelled when the view model is cleared, not when the view goes away.
                viewModel.viewModelScope.launch {
                    viewModel.trackingManager.trackElementInteractionWithDefaults(
                        "Get Started",
                        "TY Consent"
                    )
                    viewModel.mutableEvents.setSingleEventValue(
                        SavingsOnboardingEvent.ShowLoading
                    )

                    val shouldShowKycIntercept =
                        viewModel.depositBlockUseCase.shouldShowKycIntercept(true)
                    // Loading is hidden before branching, so the spinner is dismissed before
                    // either navigation event is emitted.
                    viewModel.mutableEvents.setSingleEventValue(
                        SavingsOnboardingEvent.HideLoading
                    )

                    if (shouldShowKycIntercept) {
                        viewModel.mutableEvents.setSingleEventValue(
                            SavingsOnboardingEvent.NavigateToKycSetup
                        )
                    } else {
                        viewModel.mutableEvents.setSingleEventValue(
                            SavingsOnboardingEvent.NavigateToJarSetup(
                                AutomaticSettingsType.Onboarding,
                                viewModel.jarName
                            )
                        )
                    }
                }
            }
            else -> error("Action for index ${viewModel.currentPage} is not implemented yet")
        }
    }

    private fun SavingsOnboardingFragment.trackAndOpenHelp() {
        // Any page other than 0 is tracked as the consent page here, while performAction throws
        // for pages past 1.
        if (viewModel.currentPage == 0) {
            viewModel.trackingManager.trackElementInteractionWithDefaults("Help FAQ", "TY Intro Page")
        } else {
            viewModel.trackingManager.trackElementInteractionWithDefaults("Help FAQ", "TY Consent")
        }
        startActivity(
            RoutingComponent.navigator.resolveIntent(
                requireContext(),
                IntentKey.Support.FullFaq("Tip Yourself"),
            )
        )
    }
}
