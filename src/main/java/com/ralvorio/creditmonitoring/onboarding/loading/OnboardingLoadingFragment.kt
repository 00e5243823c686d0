/*
 * Hosts the credit monitoring onboarding loading screen as a Compose view backed by
 * OnboardingLoadingViewModel, whose creation starts enrollment. The fragment observes KYC save
 * events for the view's lifetime and hands each one to OnboardingLoadingHandler. It also records a
 * screen view on every resume and swallows back presses while the view exists.
 */
package com.ralvorio.creditmonitoring.onboarding.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.creditmonitoring.onboarding.loading.compose.OnboardingLoadingScreen
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import org.koin.android.ext.android.get

class OnboardingLoadingFragment : Fragment() {
    /**
     * The three get() calls resolve config vars, the enroll use case and analytics from Koin, in
     * that order, by the constructor's parameter types.
     */
    private val viewModel: OnboardingLoadingViewModel by viewModels {
        OnboardingLoadingViewModel(get(), get(), get())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.composeView(this) {
            RalvorioTheme {
                OnboardingLoadingScreen(
                    viewModel = viewModel,
                )
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.creditMonitoringAnalytics.trackScreenViewed(
            UserViewedScreenParameters.ScreenName.CreditMonitoringScoreProfileLoading,
            emptyMap(),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each event gets a fresh OnboardingLoadingHandler built with this fragment and 0.
        viewModel.saveKycState.observeOnOwner(viewLifecycleOwner) { event ->
            OnboardingLoadingHandler(this, 0).invoke(event)
        }
        // An always-enabled callback that does nothing consumes back presses, so the user cannot
        // leave while the view is alive. Tying it to viewLifecycleOwner removes it when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // On this loading screen the back gesture is prohibited
                }
            },
        )
    }

    /**
     * Lets routing create this fragment from its key; nothing from the key is used.
     */
    companion object : FragmentResolver<FragmentKey.CreditMonitoring.OnboardingLoading> {
        override fun createFragment(key: FragmentKey.CreditMonitoring.OnboardingLoading): Fragment = OnboardingLoadingFragment()
    }
}
