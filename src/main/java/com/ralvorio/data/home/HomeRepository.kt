/*
 * Exposes home data as flows, with each property streaming one state type, plus a shared flow of
 * HomeApiDto events. For example, homeState emits UserFinanceState and transferOuts emits
 * UserReferralState.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface HomeRepository {
    val homeState: Flow<UserFinanceState>
    val userFinance: Flow<UserBankState>
    val bankConnection: Flow<UserInfoState>
    val debitCardStatus: Flow<UserState>
    /**
     * This is a SharedFlow, so all collectors share a single stream of emissions.
     */
    val events: SharedFlow<HomeApiDto>
    val userProfile: Flow<UserCashOutState>
    val transferOuts: Flow<UserReferralState>
}
