/*
 * Declares the contract that decides from cash-out and finance state whether a user may upgrade.
 */
package com.ralvorio.accountactivity.usecase

import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel

interface IsLsUpgradeEligibleUseCase {
    fun checkEligibility(
        cashOutState: UserCashoutModel,
        financeState: UserFinanceModel
    ): Boolean
}
