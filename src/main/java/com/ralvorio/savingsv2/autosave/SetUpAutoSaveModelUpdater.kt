/*
 * Works out the next screen model for quick-amount interactions. The last entry of allAmounts acts
 * as the custom-amount slot rather than a fixed amount.
 */
package com.ralvorio.savingsv2.autosave

import com.ralvorio.savingsv2.autosave.compose.SetUpAutoSaveModel
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmount

class SetUpAutoSaveModelUpdater(
    private val viewModel: SetUpAutoSaveViewModel,
    private val event: SetUpAutoSaveInteractionEvent
) : Function1<SetUpAutoSaveModel, SetUpAutoSaveModel?> {
    override fun invoke(model: SetUpAutoSaveModel): SetUpAutoSaveModel? {
        return when (event) {
            is SetUpAutoSaveInteractionEvent.QuickAmountSelected -> {
                model.copy(
                    quickAmountModel = model.quickAmountModel?.let { quickAmountModel ->
                        val nextIndex =
                            if (event.quickAmountSelectedIndex == quickAmountModel.allAmounts.lastIndex) {
                                null
                            } else {
                                event.quickAmountSelectedIndex
                            }
                        quickAmountModel.copy(
                            currentAmountSelectedIndex = nextIndex
                                ?: quickAmountModel.currentAmountSelectedIndex,
                            showCustomAmountModal = event.quickAmountSelectedIndex == quickAmountModel.allAmounts.lastIndex
                        )
                    }
                )
            }

            is SetUpAutoSaveInteractionEvent.CustomAmountSelected -> {
                // Selects the position just after the remote amounts (index 3 for three remote
                // amounts), closes the modal and stores the typed value. With no quick-amount
                // model, the model comes back unchanged rather than null.
                model.quickAmountModel?.let { quickAmountModel ->
                    model.copy(
                        quickAmountModel = quickAmountModel.copy(
                            currentAmountSelectedIndex = quickAmountModel.remoteQuickAmounts.lastIndex + 1,
                            showCustomAmountModal = false,
                            customAmount = QuickAmount.Edit(
                                event.customAmount
                            )
                        )
                    )
                } ?: model
            }
            // Only the two selections above change the model; any other event leaves it as it is.
            else -> null
        }
    }
}
