/*
 * Sends a transfer-out navigation event built by the cash out flow helper from the adjusted cash
 * out data, link enrollment and referral eligibility. When the adjusted data is missing, it logs
 * an error and shows a generic error toast instead.
 */
package com.landemex.models.viewmodel

import com.landemex.R
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

/**
 * Builds the transfer out event for the current cash out data and dispatches it.
 */
internal suspend fun HomeNavigationViewModel.handleTransferOutClicked(
    isFullBalance: Boolean,
    source: String?,
) {
    // Because of this early return, the helper is never called with null data.
    val cashOutFlowData = getAdjustedCashoutFlowData() ?: run {
        loggerManager.error("cashOutFlowData is null")
        navigationEvents.setSingleEventValue(
            HomeNavigationEvent.ShowToast(
                messageRes = R.string.generic_cashout_error,
                iconRes = R.drawable.ic_warning_solid,
            ),
        )
        return
    }

    val isLinkEnrolled = isCashOutLinkEnrolled2()
    val isSushiEligible = isBankedEwaReferralEligible()

    // The helper decides which transfer-out event to build; this function only sends it.
    navigationEvents.setSingleEventValue(
        cashoutFlowHelper.buildTransferOutEvent(
            data = cashOutFlowData,
            isSushiEligible = isSushiEligible,
            isFullBalance = isFullBalance,
            source = source,
            isLinkEnrolled = isLinkEnrolled,
        ),
    )
}
