/*
 * Runs one of several no-argument actions for the auto-transfer speed selection screen, with the
 * action picked by the selector fixed at construction. Every branch except back navigation goes
 * through the fragment's viewModel. Branches log tracker events, post one-shot
 * PaycheckRouterEvents on mutableEvents, set a flag in viewState, or call viewModel methods. Any
 * selector outside the six constants falls to the else branch.
 */
package com.ralvorio.earninaccount.paycheckrouter

import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.ui.util.livedata.setSingleEventValue

class AutoTransferSelectionCallback(
    val fragment: AutoTransferSelectionFragment,
    val selector: Int
) : Function0<Unit> {
    override fun invoke() {
        when (selector) {
            SELECTOR_onClickActionBtn -> {

                val viewModel = fragment.viewModel
                val viewState = viewModel.viewState

                // When no speed is selected, the CTA does nothing: no tracking and no event.
                val selectedTransferType = viewState.value.selectedTransferType
                if (selectedTransferType != null) {
                    when (selectedTransferType) {
                        TransferType.EarlyPay -> {
                            viewModel.settingsTracker.trackSettingsEvent("Settings PaycheckRouter SpeedSelection CTA", buttonContext = selectedTransferType.getString())
                            // Loading is shown before the debit card check starts, so the result
                            // of checkDebitCardVerificationStatus arrives behind a loading state.
                            viewModel.mutableEvents.setSingleEventValue(PaycheckRouterEvent.ShowLoading)
                            viewModel.checkDebitCardVerificationStatus()
                        }
                        TransferType.Standard -> {

                            viewModel.settingsTracker.trackSettingsEvent("Settings PaycheckRouter SpeedSelection CTA", buttonContext = selectedTransferType.getString())
                            // If content is null, savedTransferType reads as null and this is
                            // false, so the upsell sheet opens. For example, if Standard is saved
                            // and Standard is selected, success is posted with no update call. If
                            // EarlyPay is saved and Standard is selected, the upsell sheet opens.
                            val isCurrentlyStandard = selectedTransferType == viewState.value.content?.savedTransferType
                            if (isCurrentlyStandard) {
                                viewModel.mutableEvents.setSingleEventValue(
                                    PaycheckRouterEvent.UpdateEarlyPayEnrollmentSuccess(
                                        selectedTransferType
                                    )
                                )
                            } else {

                                viewModel.settingsTracker.trackEvent("EarlyPayUpsell")
                                // copy keeps every other field and only turns on the confirmation
                                // sheet.
                                viewState.value =
                                    viewState.value.copy(showStandardConfirmationBottomSheet = true)
                            }
                        }
                    }
                }
            }
            SELECTOR_pressedBackButton -> {

                val activity = fragment.requireActivity()
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default behavior.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            SELECTOR_legalUrlPressed -> {

                val viewModel = fragment.viewModel
                viewModel.mutableEvents.setSingleEventValue(
                    PaycheckRouterEvent.FeeSelectionScreenLegalUrlPressed(
                        viewModel.ddUpgradeConfigVars.legalUrl
                    )
                )
            }
            SELECTOR_feeLegalUrlPressed -> {
                // Same event type as the branch above, but carries the fee legal URL instead of
                // the general one.
                val viewModel = fragment.viewModel
                viewModel.mutableEvents.setSingleEventValue(
                    PaycheckRouterEvent.FeeSelectionScreenLegalUrlPressed(
                        viewModel.ddUpgradeConfigVars.feeLegalUrl
                    )
                )
            }
            SELECTOR_dismissBottomSheet -> {
                val viewModel = fragment.viewModel

                viewModel.dismissEarlyPayUpsell()
            }
            SELECTOR_upsellEarlyPayPressed -> {
                val viewModel = fragment.viewModel

                viewModel.settingsTracker.trackSettingsEvent("EarlyPayUpsell CTA", buttonContext = TransferType.EarlyPay.getString())
                // The upsell sheet is dismissed before EarlyPay is selected, so the selection is
                // not made while the sheet is still showing.
                viewModel.dismissEarlyPayUpsell()
                viewModel.selectTransferType(TransferType.EarlyPay)
            }
            else -> {
                // Reached by selector 6 or any other value not among the constants. It logs the
                // upsell CTA with Standard context, closes the sheet, and then saves Standard
                // enrollment.
                val viewModel = fragment.viewModel

                viewModel.settingsTracker.trackSettingsEvent("EarlyPayUpsell CTA", buttonContext = TransferType.Standard.getString())
                viewModel.dismissEarlyPayUpsell()
                viewModel.updateEarlyPayEnrollment(TransferType.Standard)
            }
        }
    }

    companion object {
        const val SELECTOR_onClickActionBtn = 0
        const val SELECTOR_pressedBackButton = 1
        const val SELECTOR_legalUrlPressed = 2
        const val SELECTOR_feeLegalUrlPressed = 3
        const val SELECTOR_dismissBottomSheet = 4
        const val SELECTOR_upsellEarlyPayPressed = 5
    }
}
