package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserAccountState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.home.state.UserState

/**
 * Named arguments keep each part mapped correctly even though these parameters list cashOut before
 * bank, which reverses the constructor order. The account parameter fills userAccountState, so renaming
 * either side needs care.
 */
private fun combineHomeState(
    user: UserState,
    cashOut: UserCashOutState,
    bank: UserBankState,
    finance: UserFinanceState,
    info: UserInfoState,
    account: UserAccountState,
    referral: UserReferralState
): HomeApiDto = HomeApiDto(
    userHomeState = user,
    userBankState = bank,
    cashOutState = cashOut,
    userFinanceState = finance,
    userInfoState = info,
    userAccountState = account,
    userReferralState = referral
)
