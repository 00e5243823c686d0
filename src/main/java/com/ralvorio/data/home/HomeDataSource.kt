/*
 * Declares a data source contract with seven nullable flows of home and user state and one
 * suspending refresh call whose two flags both default to false.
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

interface HomeDataSource {
    /**
     * Each flow's element type is nullable, so collectors must handle a null state.
     */
    val homeState: Flow<HomeApiDto?>

    val userState: Flow<UserState?>

    val bankState: Flow<UserBankState?>

    val cashoutState: Flow<UserCashOutState?>

    val userReferralState: Flow<UserReferralState?>

    val userInfoState: Flow<UserInfoState?>

    val financeState: Flow<UserFinanceState?>

    /**
     * Both parameters are Booleans with defaults, so passing invalidateCache alone needs a named
     * argument.
     */
    suspend fun refreshHomeState(userCashOutState: Boolean = false, invalidateCache: Boolean = false): Boolean
}
