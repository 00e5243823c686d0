/*
 * Shows the success screen after an automatic savings setup is created, records a screen view, and
 * then routes the user out. The companion resolver stores the savings context in the fragment
 * arguments. The view model factory reads it back under the same key the first time the view model
 * is accessed. The Compose screen renders the view model's state and forwards its dismiss callback
 * to the view model. The view model answers through an event stream, which this fragment turns
 * into showing the loading indicator or sending an exit action.
 */
package com.ralvorio.savings.automation.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.composeView
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.loadedOrNull
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.sendFragmentAction
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.savings.automation.setup.success.compose.TipJarSetupSuccessScreen
import com.ralvorio.savings.di.injector
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

class AutomaticSuccessFragment : Fragment() {

    /**
     * A missing or wrongly typed savingsContext argument throws RalvorioException on first access,
     * so this fragment must be built through createFragment.
     */
    private val viewModel: AutoSaveSetupSuccessViewModel by viewModels { savedStateHandle ->
        injector.autoSaveSuccessViewModelFactory.create(
            arguments?.get("savingsContext") as? FragmentKey.Savings.Context
                ?: throw RalvorioException("Unable to get savingsContext from bundle argument")
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView {
            // Each new state from the view model recomposes the screen.
            val state by viewModel.state.collectAsState()
            DS.DesignSystemTheme {
                themedSurface {
                    TipJarSetupSuccessScreen(
                        state = state,
                        onDismissed = viewModel::handleCtaClick
                    )
                }
            }
        }
    }

    /**
     * Tracking runs on every resume, so coming back to this screen from another one logs a further
     * view.
     */
    override fun onResume() {
        super.onResume()

        val source = AutomaticSettingsType.fromFragmentKeyContext(viewModel.savingsContext).sourceName()

        // This is null while the funnel data is not in a loaded state, and the property is then
        // sent as null.
        val isAutoSaveSkipped = viewModel.funnelDataRepository.dataFlow.value.loadedOrNull()?.autoSaveSkipped

        trackScreenViewWithDefaults(
            trackingManager = viewModel.trackingManager,
            screenName = "TY Tipjar Created Screen",
            properties = mapOf(
                "source" to source,
                "autosaveSkipped" to isAutoSaveSkipped,
                "screenContext" to viewModel.getSourceLabel()
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to the view lifecycle, so events stop reaching handleEvent once
        // the view is destroyed.
        viewModel.events.observeOnOwner(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    private fun handleEvent(event: AutoSaveSetupSuccessEvent) {
        when (event) {
            AutoSaveSetupSuccessEvent.ShowLoading -> showLoading()
            AutoSaveSetupSuccessEvent.Finish -> {
                // Loading is hidden before the exit result goes to the activity's fragment manager.
                hideLoading()
                // The exit action goes to the activity's fragment manager, not this fragment's
                // own, so the listener registered there decides where to navigate.
                requireActivity().supportFragmentManager
                    .sendFragmentAction<FragmentAction.Savings>(FragmentAction.Savings.ExitAutoSaveSuccess)
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.Savings.AutoSaveSuccess> {
        override fun createFragment(key: FragmentKey.Savings.AutoSaveSuccess): Fragment = AutomaticSuccessFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one the view model factory reads, or view model creation
                // throws.
                putSerializable("savingsContext", key.savingsContext)
            }
        }
    }
}
