/*
 * Shows the savings explainer as Compose content inside a Fragment, using a view model built by
 * the injector's factory. The screen reads its data and loading state from the view model and
 * sends primary and dismiss clicks back to it. The view model answers with navigation events,
 * which the fragment observes once its view exists and handles by finishing the host activity. The
 * companion object lets routing build this fragment from its key.
 */
package com.ralvorio.savingsv2.explainer

import androidx.core.view.WindowCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savingsv2.di.injector
import com.ralvorio.savingsv2.explainer.compose.ExplainerScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class ExplainerFragment : Fragment() {
    /**
     * Read both by the composed screen and by the navigation observer, so clicks and navigation go
     * through this same property.
     */
    val viewModel: ExplainerViewModel by viewModels { handle -> injector.explainerViewModelFactory.create() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface(modifier = Modifier.fillMaxSize()) {
                    val viewModel = viewModel
                    // Starts as false, so the primary button is enabled until the loading LiveData
                    // reports otherwise; true disables it while loading.
                    val isLoading by viewModel.isLoading.observeAsState(initial = false)
                    
                    // Screen data is fetched again each time this content recomposes, for example
                    // when isLoading changes.
                    ExplainerScreen(
                        dataModel = viewModel.getScreenData(),
                        onPrimaryCtaClick = viewModel::onGetStartedClicked,
                        onDismissClick = viewModel::onDismissClicked,
                        primaryCtaEnabled = !isLoading
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Let the compose content draw behind the system bars
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        // Bound to the view lifecycle owner, so observation follows the fragment's view rather
        // than the fragment itself.
        viewModel.navigationEvents.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                // Both navigation events end the host activity; neither opens another screen.
                ExplainerEvent.NavigationEvents.Dismiss,
                ExplainerEvent.NavigationEvents.GetStarted -> requireActivity().finish()
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.SavingsV2Explainer> {
        /**
         * Nothing in the key is read here; each call returns a new fragment.
         */
        override fun createFragment(key: FragmentKey.SavingsV2Explainer): Fragment {
            return ExplainerFragment()
        }
    }
}
