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
                model.withQuickAmountModel(
                    model.quickAmountModel?.let { quickAmountModel ->
                        val nextIndex =
                            if (event.quickAmountSelectedIndex == quickAmountModel.getAllAmounts().lastIndex) {
                                null
                            } else {
                                event.quickAmountSelectedIndex
                            }
                        quickAmountModel.copy(
                            currentAmountSelectedIndex = nextIndex
                                ?: quickAmountModel.currentAmountSelectedIndex,
                            showCustomAmountModal = event.quickAmountSelectedIndex == quickAmountModel.getAllAmounts().lastIndex
                        )
                    }
                )
            }

            is SetUpAutoSaveInteractionEvent.CustomAmountSelected -> {
                // Without a quick-amount model the event is ignored and the model is returned
                // unchanged.
                model.quickAmountModel?.let { quickAmountModel ->
                    model.withQuickAmountModel(
                        quickAmountModel.copy(
                            currentAmountSelectedIndex = quickAmountModel.remoteQuickAmounts.lastIndex + 1,
                            showCustomAmountModal = false,
                            customAmount = QuickAmount.Edit(
                                event.customAmount
                            )
                        )
                    )
                } ?: model
            }
        }
    }
}
