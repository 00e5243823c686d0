package com.ralvorio.accountactivity.usecase

import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel

import java.time.ZonedDateTime
import javax.inject.Inject

class IsLsUpgradeEligibleUseCaseImpl @Inject constructor() : IsLsUpgradeEligibleUseCase {

    // Eligible when a cash-out can still be upgraded and the debit card is verified or RTP is available
    override fun checkEligibility(cashOutState: UserCashoutModel, financeState: UserFinanceModel): Boolean {
        // A null list, a null or past deadline, or a missing guid all count as not eligible. The
        // deadline is checked against the current clock on every call.
        return cashOutState.eligibleToUpgradeToLSCashouts
            ?.any { it.eligibleToUpgradeUntilDate?.isAfter(ZonedDateTime.now()) == true && it.guid != null } == true &&
            (financeState.debitCardVerificationStatus == DebitCardVerificationStatus.Verified || financeState.isRtpAvailable)
    }
}
