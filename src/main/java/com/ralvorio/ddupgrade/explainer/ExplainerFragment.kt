/*
 * Shows the direct deposit explainer as Compose content driven by the flow state of a view model
 * shared with the activity. The exit callback passes to the view model. The continue callback
 * records a tap and emits an event asking to navigate to direct deposit setup. Each resume records
 * a screen view.
 */
package com.ralvorio.ddupgrade.explainer

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.ralvorio.cashout.receipt.CashoutReceiptBottomSheetViewModel
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

class ExplainerFragment : Fragment() {
    /**
     * Scoped to the activity, so this fragment reads and writes the same state and events as
     * anything else using that activity's view model.
     */
    private val viewModel: DirectDepositSetupFlowViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                (viewModel._directDepositFlowState.observeAsState().value ?: return@setContent).let { directDepositFlowState ->
                    DS.DesignSystemTheme {
                        CashoutReceiptBottomSheetViewModel.ExplainerScreen(
                            directDepositFlowState,
                            {
                                viewModel.onExitPressed("UpgradeFlow DirectDepositExplainer CTA")
                            },
                            {
                                viewModel.tracker.trackCTATapped("UpgradeFlow DirectDepositExplainer CTA", "Continue")
                                // The tap is tracked before the navigation event is emitted.
                                viewModel._event.setSingleEvent(
                                    DirectDepositSetupFlowEvent.NavigateToDirectDepositSetup
                                )
                            }
                        )
                    }
                }
            }
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen records another view.
        viewModel.tracker.trackDirectDepositScreenViewed("UpgradeFlow DirectDepositExplainer")
    }

    companion object
}
