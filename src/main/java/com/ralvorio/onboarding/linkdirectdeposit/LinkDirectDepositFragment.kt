/*
 * Shows the link-direct-deposit screen in Compose and turns the view model's one-shot events into
 * navigation or a browser launch. onCreateView draws LinkDirectDepositScreen from uiState and
 * sends user interactions back to the view model. onViewCreated logs a screen view, then handles
 * events while the view is at least STARTED. Continue goes out as a fragment action, and OpenUrl
 * opens a custom tab.
 */
package com.ralvorio.onboarding.linkdirectdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.linkdirectdeposit.compose.LinkDirectDepositScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.sendFragmentAction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import kotlinx.coroutines.launch

class LinkDirectDepositFragment : Fragment() {

    // The view model comes from the onboarding component.
    private val viewModel: LinkDirectDepositViewModel by viewModels {
        getInjector().linkDirectDepositViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.compose(this) {
        DS.DesignSystemTheme {
            themedSurface {
                // The no-argument collectAsState requires uiState to be a StateFlow, so the screen
                // starts from its current value and recomposes on each new one.
                val uiState by viewModel.uiState.collectAsState()

                LinkDirectDepositScreen(
                    viewState = uiState,
                    onInteractionEvent = viewModel::onInteractionEvent,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackingManager.trackScreenViewWithDefaults("NeoBank Cashout Link Direct Deposit Screen")

        // Tying collection to viewLifecycleOwner rather than the fragment stops it when the view
        // is destroyed, so handleEvent never runs without a view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts from scratch each time the view
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::handleEvent)
            }
        }
    }

    private fun handleEvent(event: LinkDirectDepositEvent) {
        when (event) {
            is LinkDirectDepositEvent.Continue -> {
                // The action is sent on the activity's fragment manager, not this fragment's child
                // manager.
                requireActivity().supportFragmentManager.sendFragmentAction<FragmentAction.LinkDirectDeposit>(
                    FragmentAction.LinkDirectDeposit.OnContinue,
                )
            }
            is LinkDirectDepositEvent.OpenUrl -> {
                CustomTabsLauncher.launch(
                    webUrl = event.url,
                    activity = requireActivity(),
                )
            }
        }
    }

    /**
     * The key's contents are ignored, and each call builds a new fragment with no arguments.
     */
    companion object : FragmentResolver<FragmentKey.Cashout.LinkDirectDeposit> {
        override fun createFragment(key: FragmentKey.Cashout.LinkDirectDeposit): Fragment =
            LinkDirectDepositFragment()
    }
}
