/*
 * Base fragment for explainer screens that hosts a Compose screen bound to a view model provided
 * by the subclass. The view collects the view model's uiState and rebuilds the disclosures sheet
 * composable from each new state. onViewCreated subscribes to the view model's events for the
 * view's lifecycle and logs a screen view. Handled events publish a next-step fragment result on
 * the activity's fragment manager, trigger system back handling, or open a URL in a custom tab.
 */
package com.ralvorio.onboarding.card.shared.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.card.shared.v2.compose.ExplainerV2Screen
import com.ralvorio.onboarding.card.shared.v2.events.ExplainerV2Event
import com.ralvorio.routing.FragmentAction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner

abstract class ExplainerV2Fragment<T : ExplainerV2BaseViewModel<ExplainerV2ViewState>> : Fragment() {

    abstract val viewModel: T

    abstract fun createDisclosuresSheet(state: ExplainerV2ViewState): @Composable () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return with(FragmentComposeUtils) {
            this@ExplainerV2Fragment.compose {
                DS.DesignSystemTheme {
                    themedSurface {
                        // collectAsState recomposes on every emission, so createDisclosuresSheet
                        // is called again with each new state.
                        val state by viewModel.uiState.collectAsState()

                        ExplainerV2Screen(viewModel, createDisclosuresSheet(state))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.events.observeOnOwner(viewLifecycleOwner) { handleEvent(it) }

        viewModel.trackingManager.trackScreenViewWithDefaults(viewModel.screenName)
    }

    private fun handleEvent(event: ExplainerV2Event) {
        when (event) {
            is ExplainerV2Event.OnContinue -> {
                val fm = requireActivity().supportFragmentManager

                // The result key joins the StandardOnboarding class name with the activity
                // fragment manager's hash code. Only a listener registered under that exact key on
                // that same manager receives OnNextStep.
                fm.setFragmentResult(
                    "${FragmentAction.StandardOnboarding::class.java.name}${fm.hashCode()}",
                    Bundle().apply {
                        putParcelable("Result", FragmentAction.StandardOnboarding.OnNextStep)
                    }
                )
            }

            is ExplainerV2Event.OnBack -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            is ExplainerV2Event.ShowUrl -> CustomTabsLauncher.launch(event.url, requireActivity())
        }
    }
}
