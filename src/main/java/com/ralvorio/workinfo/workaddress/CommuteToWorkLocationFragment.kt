/*
 * Shows a Compose screen built from the view model's state and passes taps back to the view model.
 * It turns the view model's one-shot events into back navigation, a browser tab, or a fragment
 * result that carries the chosen earnings method. Events are collected in the view lifecycle's
 * scope, so collection stops when the view is destroyed. The view model is initialized once, on
 * first creation only.
 */
package com.ralvorio.workinfo.workaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.setContent
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.workinfo.workaddress.compose.CommuteToWorkLocationScreen
import com.ralvorio.workinfo.workaddress.models.CommuteToWorkLocationEvent
import kotlinx.coroutines.launch

/**
 * Asks whether the user commutes to a work location and reports the chosen earnings method.
 */
class CommuteToWorkLocationFragment : Fragment() {

    /**
     * Kept on the fragment instance, so it survives view rebuilds (for example, returning from the
     * back stack) and stops initialize() from running again.
     */
    private var initialized = false

    private val viewModel by viewModels<CommuteToWorkLocationViewModel> {
        // The factory's result is cast, so a factory that builds any other type throws
        // ClassCastException here.
        WorkAddressViewModelLambda(this, 0).invoke(it) as CommuteToWorkLocationViewModel
    }

    private fun sendEarningsMethodResult(action: FragmentAction.ChooseEarningsMethod?) {
        if (action != null) {
            val className = FragmentAction.ChooseEarningsMethod::class.java.name
            // The key is the action's class name followed by the parent FragmentManager's hash
            // code, so a listener gets the result only if it registers on this same manager with
            // that exact key. It reads the action from the "Result" entry. A null action sends
            // nothing.
            parentFragmentManager.setFragmentResult(
                "$className${parentFragmentManager.hashCode()}", bundleOf("Result" to action)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = setContent {
        DS.DesignSystemTheme {
            themedSurface {
                // collectAsState recomposes the screen whenever the state flow emits a new value.
                val state = viewModel.state.collectAsState().value
                CommuteToWorkLocationScreen(
                    state,
                    onOptionClicked = viewModel::selectAnswer,
                    onCloseClicked = viewModel::exit,
                    onPrivacyLinkClicked = viewModel::openPrivacyPolicy
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so a screen view is tracked each time the screen comes back to the
        // foreground, not only once.
        viewModel.trackingManager.trackScreenViewWithDefaults(screenName = "Employment Confirmation")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // A Yes answer maps to WorkLocation and a No answer maps to WorkEmail, while exit
            // sends OnExit. All three go through the same result key.
            viewModel.events.collect { event ->
                when (event) {
                    is CommuteToWorkLocationEvent.OnBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
                    is CommuteToWorkLocationEvent.OnExit -> sendEarningsMethodResult(
                        FragmentAction.ChooseEarningsMethod.OnExit
                    )
                    is CommuteToWorkLocationEvent.OnAnswer -> sendEarningsMethodResult(
                        when (event) {
                            is CommuteToWorkLocationEvent.OnAnswer.Yes -> FragmentAction.ChooseEarningsMethod.WorkLocation
                            is CommuteToWorkLocationEvent.OnAnswer.No -> FragmentAction.ChooseEarningsMethod.WorkEmail
                        }
                    )
                    is CommuteToWorkLocationEvent.OpenUrl -> {
                        // requireActivity throws if the fragment is no longer attached when the
                        // event arrives.
                        CustomTabsLauncher.launch(event.url, requireActivity())
                    }
                }
            }
        }
        // A first launch passes null and false, so it initializes. Restored state or a rebuilt
        // view on the same instance skips it, which leaves the view model's existing state in
        // place.
        if (savedInstanceState == null && !initialized) {
            initialized = true
            viewModel.initialize()
        }
    }

    /**
     * Every CommuteToWork key resolves to a new fragment with no arguments, because the key's
     * contents are not read.
     */
    companion object : FragmentResolver<FragmentKey.EarningsMethod.CommuteToWork> {

        override fun createFragment(key: FragmentKey.EarningsMethod.CommuteToWork) =
            CommuteToWorkLocationFragment()
    }
}
