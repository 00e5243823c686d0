/*
 * Shows the early-pay speed selection step of the upgrade flow as a Compose screen, with a
 * confirmation bottom sheet layered on top. The screen reads its state from a view model shared
 * with the host activity and sends every user action back to it, either as a method call or by
 * writing state and events straight into it. Nothing is drawn until that state has a value.
 * Analytics are recorded when the screen resumes and on each interaction.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.data.earninpayroll.model.RalvoRioPayrollEmployeePaycheckStatusModel
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.viewmodels.UpgradeFlowViewModel
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.recurringbills.BillsWebContext

class DirectDepositUpgradeEarlyPaySelectionFragment : Fragment() {

    /**
     * activityViewModels gives this fragment the same view model instance as its activity, so a
     * selection made here is visible to the other steps of the flow.
     */
    private val viewModel: UpgradeFlowViewModel by activityViewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // observeAsState starts from the LiveData's current value, which may be null.
                // Returning early leaves the content empty until the first value arrives, and that
                // value triggers a recomposition.
                val upgradeFlowState = viewModel.upgradeFlowState.observeAsState().value ?: return@setContent
                DS.DesignSystemTheme {
                    // Back records a "Back" interaction and then emits a one-time BackPressed
                    // event. Selecting a speed copies the state with the new option and then
                    // tracks the selector, reading the option's stringV2 back from the state after
                    // the write.
                    RalvoRioPayrollEmployeePaycheckStatusModel.DirectDepositUpgradeEarlyPaySelectionScreen(
                            upgradeFlowState = upgradeFlowState,
                            onExitPressed = { viewModel.onExitPressed(FLOW_AUTO_TRANSFER_SPEED_SELECTION_CTA) },
                            onBackPressed = {
                                viewModel.trackInteraction(FLOW_AUTO_TRANSFER_SPEED_SELECTION_CTA, "Back")
                                viewModel._event.setSingleEvent(UpgradeFlowEvent.BackPressed)
                            },
                            onSpeedOptionSelected = {
                                viewModel._upgradeFlowState.value = viewModel._upgradeFlowState.value.copy(selectedFeeOption = it)
                                viewModel.tracker.trackElementInteraction(
                                        FLOW_AUTO_TRANSFER_SPEED_SELECTOR,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        viewModel._upgradeFlowState.value.selectedFeeOption?.stringV2
                                )
                            },
                            onContinuePressed = viewModel::onEarlyPaySelectionScreenContinuePressed,
                            onLegalUrlPressed = viewModel::onFeeSelectionScreenLegalUrlPressed
                    )
                    // The sheet is placed after the screen, so it draws above it. Its open state
                    // is rebuilt from showStandardConfirmationBottomSheet on each recomposition,
                    // so only the view model opens or closes it.
                    BillsWebContext.TermsAndConditionsStandardConfirmationBottomSheet(
                            standardConfirmationBottomSheetState = DSSheet.State(isOpened = upgradeFlowState.showStandardConfirmationBottomSheet),
                            onDismissBottomSheet = viewModel::hideStandardConfirmationBottomSheet,
                            onCancelPressed = viewModel::onEarlyPayUpsellBottomSheetPrimaryPressedV2,
                            onAcceptedPressed = viewModel::onEarlyPaySelectionConfirmationBottomSheetSecondaryPressed,
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to this step records the screen view again.
        viewModel.trackScreen(FLOW_AUTO_TRANSFER_SPEED_SELECTION)
    }

    /**
     * The CTA name is shared by the exit and back interactions, and the selector name is used only
     * for speed choices.
     */
    companion object {
        private const val FLOW_AUTO_TRANSFER_SPEED_SELECTION = "UpgradeFlow AutoTransfer SpeedSelection"
        private const val FLOW_AUTO_TRANSFER_SPEED_SELECTION_CTA = "UpgradeFlow AutoTransfer SpeedSelection CTA"
        private const val FLOW_AUTO_TRANSFER_SPEED_SELECTOR = "UpgradeFlow AutoTransfer SpeedSelector"
    }
}
