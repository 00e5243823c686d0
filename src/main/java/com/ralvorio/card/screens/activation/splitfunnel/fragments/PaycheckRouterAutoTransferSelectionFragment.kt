/*
 * Hosts the Compose screen where the user picks how much of a paycheck to route, driven by the
 * setupState LiveData of an activity-scoped view model. Each state change recomposes both the
 * selection view and the amount-entry bottom sheet, whose visibility and error text come from that
 * state. Amount choices write a new copy of the state back into the LiveData, while other taps are
 * forwarded to AutoTransferSelectionClickHandler or AutoTransferSelectionInputHandler with a
 * numeric id. On each resume the screen view is tracked with the bank name and the selected
 * amount.
 */
package com.ralvorio.card.screens.activation.splitfunnel.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterAutoTransferSelectionView
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterBottomSheet
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.extractCents
import com.ralvorio.card.screens.activation.splitfunnel.withSelectAmountEnabled
import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults

class PaycheckRouterAutoTransferSelectionFragment : Fragment() {

    /**
     * Scoped to the activity, so this state outlives the fragment and is shared with anything else
     * using the same activity's view model.
     */
    val viewModel: UpgradeCardActivationFlowViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentComposeUtils.composeView(this) {
        // Nothing is drawn until the LiveData holds a value; a null state returns from the
        // composable early.
        val setupState =
            viewModel.setupState.observeAsState().value ?: return@composeView

        val sheetState = DS.rememberSheetState(
            state = DSSheet.State(
                showing =
                    setupState.showRouterEnterAmountBottomSheet
            )
        )
        // An error appears only when an exceeding amount is set, with that limit formatted as
        // money; otherwise the help text is empty.
        val errorMessage = setupState.routingAmountCentsExceeding?.let {
            stringResource(R.string.payday_enter_amount_error_max_deposit, it.formatMoney())
        }.orEmpty()
        DS.DesignSystemTheme {
            PaycheckRouterAutoTransferSelectionView(
                onCtaTap = AutoTransferSelectionClickHandler(this, 0),
                onBackTap = ::onBackClicked,
                onAmountOptionSelect = ::onAmountOptionSelected,
                state = setupState
            )
            PaycheckRouterBottomSheet(
                state = setupState,
                helpPropertiesText = errorMessage,
                sheetState = sheetState.value,
                onRouterTextFieldChanged = AutoTransferSelectionInputHandler(this, 0),
                onDismiss = ::onDismissClicked,
                onContinuePressed = ::onContinueClicked
            )
        }
    }

    /**
     * The sheet's continue: the early-pay flag comes from the transfer type chosen so far.
     */
    private fun onContinueClicked(
        state: PaycheckRouterSetupState
    ){
        // True only when the chosen transfer type is EarlyPay, so any other type or no selection
        // passes false.
        AutoTransferSelectionInputHandler(this, 1).invoke(state.selectedTransferType == TransferType.EarlyPay)
    }

    private fun onBackClicked(){
        AutoTransferSelectionClickHandler(this, 1).invoke()
    }

    private fun onDismissClicked(){
        AutoTransferSelectionClickHandler(this, 2).invoke()
    }

    /**
     * Picking an option selects it; the custom option opens the amount sheet.
     */
    private fun onAmountOptionSelected(option: AmountOption){
        // Any previous over-limit amount is cleared so stale error text disappears, and
        // withSelectAmountEnabled is applied to the copied state, which is null if there was no
        // state.
        viewModel.setupState.value = viewModel.setupState.value?.copy(
            selectedOption = option,
            routingAmountCentsExceeding = null,
            showRouterEnterAmountBottomSheet = option is AmountOption.Custom,
        ).withSelectAmountEnabled()
    }

    override fun onResume() {
        super.onResume()
        val setupState = viewModel.setupState
        val bankName = setupState.value?.bankName ?: ""
        // Null when nothing is selected yet; formatAmount receives that null as it is.
        val selectedCents = setupState.value?.selectedOption?.let { it.extractCents() }
        val tracker = viewModel.tracker
        tracker.trackingManager.trackScreenViewWithDefaults(
            "UpgradeFlow PaycheckRouter SelectAmount",
            mapOf(
                "bankName" to bankName,
                "selectedOption" to UpgradeCardActivationTracker.formatAmount(selectedCents),
                "funnelType" to "CardAccount"
            )
        )
    }

    companion object
}
