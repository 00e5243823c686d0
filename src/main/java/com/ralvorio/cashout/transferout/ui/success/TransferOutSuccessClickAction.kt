/*
 * A zero-argument function object for taps on the success screen, where caseId picks the
 * behaviour: 0 logs a transfer-details press and toggles the expanded flag, and any other value
 * ends the flow.
 */
package com.ralvorio.cashout.transferout.ui.success

import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.util.livedata.setSingleEventValue

class TransferOutSuccessClickAction(
    private val fragment: TransferOutSuccessFragment,
    private val caseId: Int
) : () -> Unit {
    override fun invoke() {
        // Any caseId other than 0, including negatives, falls through to the finish-flow event,
        // which is sent as a single event so it is handled once.
        when (caseId) {
            0 -> fragment.viewModel.apply {
                transferOutAnalytics.trackTransferDetailsPressed(
                    UserPressedCashoutExperienceButtonParameters.ScreenName.CashoutSuccess
                )
                mutableState.value = mutableState.value.copy(isExpanded = !mutableState.value.isExpanded)
            }
            else -> fragment.viewModel.eventSource.setSingleEventValue(TransferOutSuccessEvent.FinishFlow)
        }
    }
}
