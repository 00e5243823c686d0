/*
 * Chooses which cashouts can be upgraded. It first keeps cashouts still inside their upgrade
 * window that carry a guid. It then returns nothing if banked EWA is active or if the card is
 * unverified and RTP is unavailable.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.EligibleToUpgradeToLSModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.isBankedEwaActive
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import java.time.ZonedDateTime

class IsLsUpgradeEligibleUseCaseImpl : IsLsUpgradeEligibleUseCase {
    override fun getEligibleUpgradeModels(
        homeState: HomeStateModel,
        cashOutState: UserCashoutModel,
        financeState: UserFinanceModel,
    ): List<EligibleToUpgradeToLSModel> {
        // The time check is strict and uses the device clock on each call. A null until-date
        // compares as null, fails the == true test and is dropped.
        val eligibleUpgradeModels = cashOutState.eligibleToUpgradeToLSCashouts
            ?.filter {
                it.eligibleToUpgradeUntilDate?.isAfter(
                    ZonedDateTime.now()
                ) == true && it.guid != null
            }

        // This covers both a null cashout list and one where the filter removed every entry.
        if (eligibleUpgradeModels.isNullOrEmpty()) return emptyList()
        if (homeState.products.isBankedEwaActive()) return emptyList()
        // Either a verified debit card or RTP availability alone is enough to pass this gate.
        if (
            financeState.debitCardVerificationStatus != DebitCardVerificationStatus.Verified
            && !financeState.isRtpAvailable
        ) return emptyList() //can't use upgrade for unverified cards without RTP

        // The result is all or nothing: the gates above either clear the list or return every
        // filtered cashout unchanged.
        return eligibleUpgradeModels
    }
}
