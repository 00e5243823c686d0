/*
 * Shows the onboarding explainer as a Compose screen, using an activity-scoped onboarding view
 * model shared across the flow and a fragment-scoped explainer view model for screen state and
 * events. Once the view exists, it logs a screen view and listens for explainer events. A continue
 * event flags the account route and advances the shared flow. A URL event opens a custom tab, and
 * an error event reports the exception.
 */
package com.ralvorio.cashout.bankewa.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.onboarding.compose.CawfeIntroScreen
import com.ralvorio.cashout.di.injector
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.utils.legacy.notifyFragmentError
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

internal class BankedEWAExplainerFragment : Fragment() {
    /**
     * Scoped to the activity, so the flag and step changes made here reach the other steps of the
     * flow.
     */
    private val onboardingViewModel: BankedEWAOnboardingViewModel by activityViewModels()

    // Built from the fragment's SavedStateHandle
    private val explainerViewModel: BankedEWAExplainerViewModel by viewModels {
        injector.bankedEWAExplainerViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    CawfeIntroScreen(
                        viewModel = explainerViewModel,
                        onOpenAccountSetup = { onboardingViewModel.finishFlow() },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        explainerViewModel.onboardingTracker.run {
            trackingManager.trackScreenViewWithDefaults(
                screenName = "Banked EWA Onboarding Explainer",
                properties = mapOf(
                    "screenContext" to "Transfer Out",
                ),
            )
        }

        // Bound to viewLifecycleOwner, so event delivery follows the view's lifecycle rather than
        // the fragment's.
        explainerViewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    private fun handleEvent(event: BankedEWAExplainerEvent) = when (event) {
        is BankedEWAExplainerEvent.OnContinue -> {
            // Set before showNextStep is called, so any step choice that reads it sees the new
            // value.
            onboardingViewModel.toAccount = true
            // Launched in the onboarding view model's scope, which outlives this fragment being
            // replaced.
            onboardingViewModel.showNextStep(onboardingViewModel.viewModelScope)
        }
        is BankedEWAExplainerEvent.OpenUrl -> {
            // requireActivity throws if the fragment is detached when the event arrives.
            CustomTabsLauncher.launch(event.url, requireActivity())
        }
        is BankedEWAExplainerEvent.ErrorCreatingDDA -> {
            notifyFragmentError(event.exception)
        }
    }
}
