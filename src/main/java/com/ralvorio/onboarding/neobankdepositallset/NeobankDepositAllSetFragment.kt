/*
 * Shows a Compose screen inside a fragment: the view model's uiState drives
 * NeobankDepositAllSetScreen, and user interactions go back through onInteractionEvent. Once the
 * view exists, a screen view is tracked and one-off events from viewModel.events are collected; a
 * Done event becomes an OnDone fragment action. The companion maps the matching fragment key to a
 * new instance.
 */
package com.ralvorio.onboarding.neobankdepositallset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.neobankdepositallset.compose.NeobankDepositAllSetScreen
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.sendFragmentAction
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NeobankDepositAllSetFragment : Fragment() {

    /**
     * The view model is obtained from the injector when the property is first read.
     */
    private val viewModel by viewModels<NeobankDepositAllSetViewModel> {
        getInjector().neobankDepositAllSetViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentComposeUtils.createComposeView(this) {
        DS.DesignSystemTheme {
            themedSurface {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                NeobankDepositAllSetScreen(
                    viewState = uiState,
                    onInteractionEvent = remember(viewModel) { viewModel::onInteractionEvent },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view is tracked again.
        viewModel.trackingManager.trackScreenViewWithDefaults("NeoBank Cashout All Set Screen")

        // The view's lifecycle stops collection when the view is destroyed, and repeatOnLifecycle
        // pauses it below STARTED and restarts it on return.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    when (event) {
                        is NeobankDepositAllSetEvent.Done -> requireActivity().supportFragmentManager
                            .sendFragmentAction<FragmentAction.NeobankDepositAllSet>(
                                FragmentAction.NeobankDepositAllSet.OnDone,
                            )
                    }
                }
            }
        }
    }

    companion object : FragmentResolver<FragmentKey.Cashout.NeobankDepositAllSet> {
        /**
         * The key's contents are not read, and each call returns a fresh fragment.
         */
        override fun createFragment(key: FragmentKey.Cashout.NeobankDepositAllSet): Fragment =
            NeobankDepositAllSetFragment()
    }
}
