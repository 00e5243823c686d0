/*
 * Shows a jar's closing balance as a Compose screen hosted in a fragment. The factory packs the
 * jar id and withdrawal amount into the arguments, which reach the screen's view model through its
 * saved state handle. The view renders loading, error or content from that view model's state.
 * Navigation events and error dismissal go to the activity-scoped SavingsV2ViewModel, which drives
 * the wider savings flow. Navigation events are observed before the load is started.
 */
package com.ralvorio.savingsv2.jarclosurebalance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.SavingsV2Event
import com.ralvorio.savingsv2.SavingsV2ViewModel
import com.ralvorio.savingsv2.common.compose.SavingsV2ErrorModal
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.jarclosurebalance.compose.JarClosureBalanceScreen
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class JarClosureBalanceFragment : Fragment() {
    // The view model is created from the fragment's saved state handle, which carries the arguments.
    internal val viewModel: JarClosureBalanceViewModel by viewModels { savedStateHandle ->
        JarClosureBalanceFragmentCallback(this, 1).invoke(savedStateHandle) as JarClosureBalanceViewModel
    }

    /**
     * Scoped to the activity, so this instance is shared by every fragment in the same activity
     * that requests it.
     */
    internal val savingsV2ViewModel by activityViewModels<SavingsV2ViewModel>()

    companion object {
        // Use this factory rather than the constructor, so the arguments the view model reads from
        // saved state are present.
        fun newInstance(
            jarId: String,
            jarWithdrawalBalance: Money.Cents,
        ): JarClosureBalanceFragment {
            return JarClosureBalanceFragment().apply {
                // The amount is stored as the unwrapped value of Money.Cents, not the wrapper
                // itself.
                arguments =
                    bundleOf(
                        "arg_jar_id" to jarId,
                        "arg_withdrawal_amount" to jarWithdrawalBalance.value,
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A ComposeView is returned as the fragment's root, so the whole screen is drawn by the
        // theme and surface below.
        return ComposeView(requireContext()).apply {
            setContent {
                DS.DesignSystemTheme {
                    themedSurface {
                        // collectAsState recomposes this block each time the view model emits a
                        // new state.
                        val uiState by viewModel.uiState.collectAsState()
                        // Binding to a local val lets the branches smart-cast, which the delegated
                        // uiState property does not allow.
                        when (val state = uiState) {
                            is JarClosureBalanceUiState.Loading -> SavingsV2LoadingIndicator()
                            is JarClosureBalanceUiState.Error ->
                                SavingsV2ErrorModal(
                                    errorDescription =
                                        state.errorDescription ?: stringResource(R.string.savingsv2_error_desc),
                                    // Retry loads the balance again; dismissing the error leaves the flow.
                                    onRetryClick = {
                                        viewModel.handleInteraction(JarClosureBalanceInteractionEvent.ErrorModalRetryClicked)
                                    },
                                    onDismissRequest = {
                                        savingsV2ViewModel.handleEvent(SavingsV2Event.CreateJarModalDismissed)
                                    },
                                )

                            is JarClosureBalanceUiState.Content ->
                                JarClosureBalanceScreen(
                                    model = state.model,
                                    onEvent = { event -> JarClosureBalanceFragmentCallback(this@JarClosureBalanceFragment, 2).invoke(event) },
                                )
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer goes away with the view rather than with the
        // fragment.
        viewModel.navigationEvents.observeOnOwner(viewLifecycleOwner) { event -> savingsV2ViewModel.handleEvent(event) }
        // Runs on every view creation, so returning to this fragment with a new view loads the
        // data again.
        viewModel.fetchData()
    }
}
