/*
 * Defines the contract for picking upgrade-eligible cashouts from the combined home, cashout and
 * finance state.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.data.home.model.EligibleToUpgradeToLSModel
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel

interface IsLsUpgradeEligibleUseCase {
    /**
     * Returns an empty list when nothing qualifies.
     */
    fun getEligibleUpgradeModels(
        homeState: HomeStateModel,
        cashOutState: UserCashoutModel,
        financeState: UserFinanceModel,
    ): List<EligibleToUpgradeToLSModel>
}
