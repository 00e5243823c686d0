/*
 * Shows the reconnect-bank screen in Compose and sends its back and continue taps straight to a
 * fragment-scoped view model. The manual linking view model is scoped to the activity, so it is
 * shared at that level. Once the view exists, state emissions are handed to a handler for the life
 * of the view, and a screen view is tracked with the connected bank's details.
 */
package com.ralvorio.bankconnection.manualaccountlinking.reconnectbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.bankconnection.manualaccountlinking.reconnectbank.compose.showReconnectBankScreen
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class ReconnectBankFragment : Fragment() {

    // Built from the fragment arguments through the injected factory
    private val reconnectBankViewModel: ReconnectBankViewModel by viewModels { savedStateHandle ->
        ReconnectBankFragmentHandler(this, 0).invoke(savedStateHandle) as ReconnectBankViewModel
    }
    /**
     * Activity scope keeps one instance across fragment replacements within the hosting activity.
     */
    internal val manualAccountLinkingViewModel: ManualAccountLinkingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentComposeUtils.setContent(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    // Method references wire taps directly to the view model, while the screen
                    // reads viewState itself.
                    showReconnectBankScreen(
                        onBackClick = reconnectBankViewModel::onBackClicked,
                        onContinueClick = reconnectBankViewModel::onContinueClicked,
                        viewState = reconnectBankViewModel.viewState,
                    )
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Tying observation to viewLifecycleOwner stops delivery once the view is destroyed, and
        // each event goes to the handler with selector 1.
        reconnectBankViewModel.state.observeOnOwner(viewLifecycleOwner) { event ->
            ReconnectBankFragmentHandler(this, 1).invoke(event)
        }
        val viewModel = reconnectBankViewModel
        // This runs on every onViewCreated, so a view recreated from the back stack tracks again,
        // with "isPayrollCM" always sent as true.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "Reconnect your bank",
            mapOf(
                "selectedAccountLastFour" to viewModel.connectedBankLastFour,
                "selectedBankName" to viewModel.connectedBankName,
                "isPayrollCM" to true,
            ),
        )
    }

    companion object
}
