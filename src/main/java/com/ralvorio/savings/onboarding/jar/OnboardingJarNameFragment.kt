/*
 * Shows the onboarding step for naming a jar by rendering a Compose JarNameScreen from the view
 * model's state and passing each user action back to the view model. Every new state value
 * recomposes the screen. One-off events from the view model are observed once the view exists and
 * are passed, along with the fragment, to a handler function. A screen view is tracked each time
 * the view is created.
 */
package com.ralvorio.savings.onboarding.jar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savings.automation.setup.AutomaticSettingsType
import com.ralvorio.savings.onboarding.jar.compose.JarNameScreen
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class OnboardingJarNameFragment : Fragment() {

    /**
     * The routing layer builds this fragment from its key, and nothing in the key is read, so each
     * key gives a fresh instance with no arguments.
     */
    companion object : FragmentResolver<FragmentKey.Savings.OnboardingJarName> {
        override fun createFragment(key: FragmentKey.Savings.OnboardingJarName): Fragment = OnboardingJarNameFragment()
    }

    // Built from the saved state handle handed over by the saved-state factory
    @get:JvmName("getViewModel")
    internal val viewModel: OnboardingJarNameViewModel by viewModels { savedStateHandle ->
        createOnboardingJarNameViewModel(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            // The screen always renders the latest state value, and each change triggers
            // recomposition.
            val state by viewModel.state.collectAsState()

            DS.DesignSystemTheme {
                themedSurface {
                    JarNameScreen(
                        state = state,
                        onNameSelected = viewModel::onJarNameSubmitted,
                        onCustomNameSubmitted = viewModel::onCustomJarNameSelected,
                        onCustomNameSheetVisible = { viewModel.openCustomSheet() },
                        onCustomNameSheetHidden = { viewModel.closeCustomSheet() },
                        onCloseClicked = viewModel::onCloseClicked
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tracking runs here rather than inside the composable content, so it fires once per
        // created view and not on each recomposition.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            screenName = "TY Name Tip Jar",
            properties = mapOf("tipJarName" to AutomaticSettingsType.Onboarding.sourceName())
        )

        // Events are tied to the view's lifecycle owner rather than the fragment's, because the
        // view can be destroyed and recreated while the fragment stays alive.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            getOnboardingJarNameFragmentHandler(this, event)
        }
    }
}
