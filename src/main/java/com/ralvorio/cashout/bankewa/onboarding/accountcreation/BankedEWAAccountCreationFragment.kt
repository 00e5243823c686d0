/*
 * Hosts the account creation step as a Compose screen inside a fragment and reacts to that
 * screen's events. The screen-scoped view model is created through a factory action and drives the
 * UI. An activity-scoped onboarding view model is shared with the other steps. Events from the
 * screen view model either open a URL in a custom tab or move the shared onboarding flow forward.
 */
package com.ralvorio.cashout.bankewa.onboarding.accountcreation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.onboarding.BankedEWAOnboardingViewModel
import com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose.BankedEWAAccountCreationScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.ui.models.viewmodel.activityViewModels
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

class BankedEWAAccountCreationFragment : Fragment() {
    /**
     * Activity-scoped, so every onboarding step fragment in the same activity reaches this one
     * instance.
     */
    private val sharedOnboardingViewModel by activityViewModels<BankedEWAOnboardingViewModel>()
    /**
     * Created lazily on first access. The factory result is cast, so it must produce this exact
     * type or access throws ClassCastException.
     */
    private val accountCreationViewModel: BankedEWAAccountCreationViewModel by viewModels {
        FragmentAccountCreationAction(
            fragment = this,
            action = 0,
        )(it) as BankedEWAAccountCreationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeUtils.composeContent(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    BankedEWAAccountCreationScreen(viewModel = accountCreationViewModel)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(accountCreationViewModel) {
            // Runs each time the view is created, not only once per fragment instance.
            onboardingTracker.trackOnboardingScreenOpened()
            // Observed against viewLifecycleOwner, so delivery follows the view's lifecycle rather
            // than the fragment's.
            events.observeOnOwner(viewLifecycleOwner, ::handleEvents)
        }
    }

    private fun handleEvents(event: BankedEWAAccountCreationEvent) {
        when (event) {
            is BankedEWAAccountCreationEvent.OpenUrl -> CustomTabsLauncher.launch(event.url, requireActivity())
            // Passes the shared view model's own scope, so advancing to the next step is not bound
            // to this fragment's lifetime.
            BankedEWAAccountCreationEvent.DDAAccountCreated -> with(sharedOnboardingViewModel) {
                showNextStep(viewModelScope)
            }
        }
    }
}
