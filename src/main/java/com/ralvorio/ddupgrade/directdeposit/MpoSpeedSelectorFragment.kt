/*
 * Shows the direct deposit speed selection screen in Compose and wires it to
 * MpoSpeedSelectionViewModel. The view model's state is drawn as the screen and, on success, a
 * terms confirmation bottom sheet. Screen taps go to MpoSpeedSelectorFragmentActions or
 * MpoSpeedSelectorHandler, while sheet taps go straight to view model methods. Once the view
 * exists, the data is refreshed and one-off events are observed. The companion builds the fragment
 * for routing and puts the product type into its arguments.
 */
package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.Result
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.ddupgrade.directdeposit.compose.MpoDirectDepositSpeedSelectionScreen
import com.ralvorio.ddupgrade.directdeposit.compose.TermsAndConditionsStandardConfirmationBottomSheet
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoSpeedSelectionState
import com.ralvorio.ddupgrade.directdeposit.models.ProductType
import com.ralvorio.ddupgrade.viewmodels.MpoSpeedSelectionViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class MpoSpeedSelectorFragment : Fragment() {

    /**
     * The view model comes from the ddupgrade component's factory (MpoSpeedSelectorHandler's view
     * model kind).
     */
    val viewModel: MpoSpeedSelectionViewModel by viewModels { savedStateHandle ->
        MpoSpeedSelectorHandler(this, 1)(savedStateHandle) as MpoSpeedSelectionViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                // collectAsState with no initial value needs a StateFlow, and reading its value
                // here makes every new state recompose both the screen and the sheet. The sheet's
                // showing flag is rebuilt from that state each time, so the sheet opens and closes
                // only as showStandardConfirmationBottomSheet changes.
                val state = viewModel.state.collectAsState().value

                // The terms bottom sheet below is composed only for Result.Success; other results
                // show only the screen. The screen's taps are MpoSpeedSelectorFragmentActions'
                // kinds (close, continue, the fee table and E-Consent links) and
                // MpoSpeedSelectorHandler's (the error modal, a selected speed).
                MpoDirectDepositSpeedSelectionScreen(
                    state = state,
                    onCloseClick = { MpoSpeedSelectorFragmentActions(this, 0).invoke() },
                    onErrorModalInteraction = { MpoSpeedSelectorHandler(this, 2)(it) },
                    onEarlyPayOptionSelect = { MpoSpeedSelectorHandler(this, 3)(it) },
                    onContinueClick = { MpoSpeedSelectorFragmentActions(this, 1).invoke() },
                    onLsFeeTableClick = { MpoSpeedSelectorFragmentActions(this, 2).invoke() },
                    onLeadEConsentClick = { MpoSpeedSelectorFragmentActions(this, 3).invoke() },
                )
                (state as? Result.Success<MpoSpeedSelectionState>)?.let { successState ->
                    TermsAndConditionsStandardConfirmationBottomSheet(
                        state = DSSheet.State(showing = successState.data.showStandardConfirmationBottomSheet),
                        onDismiss = viewModel::dismiss,
                        onPrimaryPress = viewModel::onEarlyPayUpsellBottomSheetPrimaryPressed,
                        onSecondaryPress = viewModel::onMpoEarlyPaySelectionConfirmationBottomSheetSecondaryPressed,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a view rebuilt when returning to this fragment
        // reloads its data.
        viewModel.refreshData()
        // Tied to viewLifecycleOwner, so the subscription follows this view's lifecycle rather
        // than the fragment's.
        // The flow's events go to MpoSpeedSelectorHandler's event kind, which answers the host.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event -> MpoSpeedSelectorHandler(this, 0)(event) }
    }

    /**
     * Routing resolves FragmentKey.DirectDeposit.SpeedSelector through this companion, which maps
     * the routing key into the fragment's arguments.
     */
    companion object : FragmentResolver<FragmentKey.DirectDeposit.SpeedSelector> {
        override fun createFragment(key: FragmentKey.DirectDeposit.SpeedSelector): Fragment {
            return MpoSpeedSelectorFragment().apply {
                // The "productType" key string has to match wherever the arguments are read. The
                // stored value is this module's ProductType, not the routing enum.
                arguments = bundleOf(
                    "productType" to when (key.productType) {
                        // The when is an expression, so it must cover every routing product type;
                        // adding one without a branch here will not compile.
                        FragmentKey.DirectDeposit.ProductType.EarlyPay -> ProductType.EarlyPay
                        FragmentKey.DirectDeposit.ProductType.Default -> ProductType.Default
                    }
                )
            }
        }
    }
}
