package com.ralvorio.ddupgrade.directdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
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

/**
 * Maps each routing key to a fragment whose arguments carry the module's ProductType under
 * "productType".
 */
class MpoSpeedSelectorFragment : Fragment() {

    /**
     * The view model is built from the SavedStateHandle that the viewModels helper supplies.
     */
    val viewModel: MpoSpeedSelectionViewModel by viewModels { savedStateHandle ->
        MpoSpeedSelectionViewModel(savedStateHandle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentComposeUtils.composeView(this) {
            DS.DesignSystemTheme {
                // collectAsState recomposes this block on every state emission.
                val state = viewModel.state.collectAsState().value

                // The terms bottom sheet below is composed only for Result.Success; other results
                // show only the screen.
                MpoDirectDepositSpeedSelectionScreen(
                    selectionState = state,
                    onCloseRequest = { viewModel.close() },
                    onSpeedSelect = { viewModel.selectFeeOption(it) },
                    onConfirmSpeed = { viewModel.confirm(it) },
                    onNavigateBack = { viewModel.goToPreviousScreen() },
                    onTryAgain = { viewModel.refreshData() },
                    onDoneRequest = { viewModel.doneRequest() },
                )
                (state as? Result.Success<MpoSpeedSelectionState>)?.let { successState ->
                    TermsAndConditionsStandardConfirmationBottomSheet(
                        state = DSSheet.State(showing = successState.data.showStandardConfirmationBottomSheet),
                        onDismissRequest = viewModel::hideStandardConfirmationBottomSheet,
                        onAgreeAndContinueClick = viewModel::onEarlyPayUpsellBottomSheetPrimaryPressed,
                        onSecondaryClick = viewModel::onMpoEarlyPaySelectionConfirmationBottomSheetSecondaryPressed,
                        onLoadingTraceRequest = viewModel::onBottomSheetRendered,
                    )
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including on return from the back stack, so the data
        // reloads each time.
        viewModel.refreshData()
        // Tied to viewLifecycleOwner, so the subscription follows this view's lifecycle rather
        // than the fragment's.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event -> handle(event) }
    }

    private fun handle(event: MpoSpeedSelectionNavigationEvent) {
        // The destination gets the selected account under "transferAccountId"; that key must match
        // what the destination reads.
        findNavController().navigate(
            event.destinationId,
            bundleOf(
                "transferAccountId" to event.selectAccountId,
            ),
        )
    }

    companion object : FragmentResolver<FragmentKey.DirectDeposit.SpeedSelector> {
        override fun createFragment(key: FragmentKey.DirectDeposit.SpeedSelector): Fragment {
            return MpoSpeedSelectorFragment().apply {
                arguments = bundleOf(
                    "productType" to when (key.productType) {
                        // The when is used as a value, so it must be exhaustive: a new routing
                        // ProductType fails to compile until it is mapped here.
                        FragmentKey.DirectDeposit.ProductType.EarlyPay -> ProductType.EarlyPay
                        FragmentKey.DirectDeposit.ProductType.Default -> ProductType.Default
                    }
                )
            }
        }
    }
}
