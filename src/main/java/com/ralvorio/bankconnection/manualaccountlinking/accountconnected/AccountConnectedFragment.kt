/*
 * Shows the "account already connected" screen as Compose UI inside a fragment. It uses a
 * fragment-scoped view model built through AccountConnectedFragmentLambda, plus the
 * activity-scoped ManualAccountLinkingViewModel. Back and continue clicks go straight to view
 * model handlers. State updates are routed to AccountConnectedFragmentLambda.onEvent, and a
 * screen-view analytics event is sent once the view exists.
 */
package com.ralvorio.bankconnection.manualaccountlinking.accountconnected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.compose.AccountConnectedScreen
import com.ralvorio.bankconnection.manualaccountlinking.accountconnected.models.AccountConnectedEvent
import com.ralvorio.bankconnection.manualaccountlinking.viewmodel.ManualAccountLinkingViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class AccountConnectedFragment : Fragment() {

    /**
     * The factory gets a handle and hands construction to a new AccountConnectedFragmentLambda.
     * The view model is created lazily on first access.
     */
    val accountConnectedViewModel: AccountConnectedViewModel by viewModels { handle ->
        AccountConnectedFragmentLambda(this).createViewModel(handle)
    }

    /**
     * Scoped to the host activity, so it outlives this fragment's own view model.
     */
    internal val manualAccountLinkingViewModel by activityViewModels<ManualAccountLinkingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.compose(this) {
            DS.DesignSystemTheme {
                themedSurface {
                    AccountConnectedScreen(
                        onBackClick = accountConnectedViewModel::onBackClicked,
                        onContinueClick = accountConnectedViewModel::onContinueClicked,
                        viewState = accountConnectedViewModel.viewState
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is tied to viewLifecycleOwner, so it ends when the view is destroyed. It
        // uses a new AccountConnectedFragmentLambda instance, separate from the factory's.
        accountConnectedViewModel.state.observeOnOwner(viewLifecycleOwner, AccountConnectedFragmentLambda(this)::onEvent)
        val viewModel = accountConnectedViewModel
        // Runs on every onViewCreated, so the event is sent again each time the view is recreated.
        // "isPayrollCM" is always true here.
        viewModel.trackingManager.trackScreenViewWithDefaults(
            "Account is already connected",
            mapOf(
                "selectedAccountLastFour" to viewModel.connectedBankLastFour,
                "selectedBankName" to viewModel.connectedBankName,
                "isPayrollCM" to true
            )
        )
    }

    companion object
}
