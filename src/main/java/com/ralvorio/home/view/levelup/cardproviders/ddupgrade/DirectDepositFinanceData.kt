/*
 * Represents the direct deposit finance load outcome: Data carries both the finance and cash-out
 * states, while Error and Loading carry nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddupgrade

import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState

sealed class DirectDepositFinanceData {
    data class Data(val userFinanceState: UserFinanceState.Data, val userCashOutState: UserCashOutState.Data) : DirectDepositFinanceData()

    object Error : DirectDepositFinanceData()

    object Loading : DirectDepositFinanceData()
}
