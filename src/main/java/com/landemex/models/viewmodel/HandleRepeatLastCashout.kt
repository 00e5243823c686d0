/*
 * Repeats the user's last cash out in one click. Tipless eligibility is computed first, from
 * enrollment state and timestamp, because the helper needs it to pick the cash out.
 */
package com.landemex.models.viewmodel

import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.datacashout.db.CashOut

/**
 * Resolves the cash out to repeat and confirms it when one is found.
 */
internal suspend fun HomeNavigationViewModel.handleRepeatLastCashout(data: CashOutFlowData) {
    val isEligibleForTipless =
        isUserEligibleForTiplessCashOutUseCase.isEligible(
            cashOutCompleted = data.isCashOutEnrollmentCompleted,
            cashOutCompletionTimestampInSeconds = data.cashOutEnrollmentUpdatedAtEpochInSec,
            preEnrolled = isCashOutLinkEnrolled(),
        )
    val cashOut = cashoutFlowHelper.fetchCashOutForOneClick(data, isEligibleForTipless)
    // A null result means nothing to repeat, and no message is shown.
    if (cashOut != null) {
        onOCCV3ConfirmClicked(cashout = cashOut)
    }
}
