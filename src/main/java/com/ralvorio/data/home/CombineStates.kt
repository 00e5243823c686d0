/*
 * Packs six nullable home states into one HomeApiDto and passes any nulls through unchanged.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserAccountState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserState

fun combineStates(
    userState: UserState?,
    cashOutState: UserCashOutState?,
    bankState: UserBankState?,
    financeState: UserFinanceState?,
    infoState: UserInfoState?,
    accountState: UserAccountState?
): HomeApiDto {
    // The constructor gets its arguments by position in this order, with bankState before
    // cashOutState, unlike the parameter list, so any reordering must keep the two lists matched.
    return HomeApiDto(userState, bankState, cashOutState, financeState, infoState, accountState)
}
