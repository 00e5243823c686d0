/*
 * Hosts the onboarding re-entry screen: it injects dependencies, blocks back navigation, renders
 * the Compose screen inside the design-system theme and surface, and, once the view exists,
 * forwards view-model events to ProductOnboardingReentryCallback and records a screen view.
 */
package com.ralvorio.onboarding.productonboardingreentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.productonboardingreentry.compose.ProductOnboardingReentryScreen
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels

class ProductOnboardingReentryFragment : Fragment() {

    //region VIEW

    internal val onboardViewModel: OnboardViewModel by activityViewModels()
    /**
     * The factory receives a SavedStateHandle and builds the view model from extras supplied by
     * the callback; it runs lazily, first when onCreateView reads the view model.
     */
    private val viewModel: ProductOnboardingReentryViewModel by viewModels { savedStateHandle ->
        ProductOnboardingReentryCallback.onViewModelCreationExtras(this)(savedStateHandle)
    }

    //endregion

    //region PUBLIC METHODS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view is created, so injected members are ready by
        // onCreateView.
        getInjector().inject(this)
        // Back presses are swallowed on this screen
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from the start and owned by this fragment, so it
                // intercepts back only while the fragment is started and is dropped when the
                // fragment is destroyed.
                override fun handleOnBackPressed() {
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    ProductOnboardingReentryScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle removes these observers when the view is destroyed, so
        // re-creating the view does not register duplicates.
        viewModel.state.observe(viewLifecycleOwner, this::onState)
        val onEvent = ProductOnboardingReentryCallback.onEvent(this)
        viewModel.events.observe(viewLifecycleOwner) { onEvent(it) }
        // This runs on every view creation, so each re-created view logs another screen view.
        viewModel.trackingManager.trackScreenViewWithDefaults("Onboarding Re-Entry after Lapse")
    }

    //endregion

    //region STATE

    private fun onState(state: Unit) {
    }

    //endregion

    companion object
}
