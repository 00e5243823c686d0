/*
 * Shows a Compose explainer screen whose back, privacy-policy and continue clicks go straight to
 * the view model. The fragment observes the view model's state on the view lifecycle and turns
 * each event into back navigation or a call to the hosting activity's Listener. A screen view is
 * tracked each time the view is created.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.bankconnection.earninpayrollbankexplain.compose.RalvoRioPayrollBankExplainScreen
import com.ralvorio.bankconnection.earninpayrollbankexplain.models.RalvoRioPayrollBankExplainEvent
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class RalvoRioPayrollBankExplainFragment : Fragment() {

    /**
     * The hosting activity must implement this, because the safe cast in handleEvent silently
     * drops GoToConnectBank otherwise.
     */
    interface Listener {
        fun onConnectBankRequested()
    }

    companion object {
        fun newInstance() = RalvoRioPayrollBankExplainFragment()
    }

    /**
     * The tracking manager given here is the same one onViewCreated uses for the screen-view
     * event.
     */
    val viewModel: RalvoRioPayrollBankExplainViewModel by viewModels { _ ->
        RalvoRioPayrollBankExplainViewModel(TrackingManagers.getTrackingManager())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    RalvoRioPayrollBankExplainScreen(
                        onBackClick = viewModel::onBackClicked,
                        privacyPolictyClick = viewModel::onPrivacyPolicyClicked,
                        onContinueClick = viewModel::onContinueClicked,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner ties the subscription to the current view, so it ends when the
        // view is destroyed and starts again with a recreated view.
        viewModel.state.observeOnOwner(viewLifecycleOwner, ::handleEvent)

        val data = mapOf(
            "isPayrollCM" to true,
        )
        // This runs on every view creation, so returning from the back stack logs another screen
        // view.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "Bank Explainer Direct Deposit",
            data,
        )
    }

    private fun handleEvent(event: RalvoRioPayrollBankExplainEvent) {
        when (event) {
            is RalvoRioPayrollBankExplainEvent.OnBack -> {
                // Going through the dispatcher lets any registered back callbacks run, and nothing
                // happens while detached.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            is RalvoRioPayrollBankExplainEvent.GoToConnectBank -> {
                (activity as? Listener)?.onConnectBankRequested()
            }

            is RalvoRioPayrollBankExplainEvent.OnPrivacyPolicyClick -> {
                // Nothing to do here.
            }
        }
    }
}
