/*
 * Suspend extensions that turn a state stream into a one-shot Result. Each one waits for the first
 * emission that is not Loading (the HomeDataSource variants also skip null), then returns
 * Result.Success with the Data payload or Result.Failure with the Error reason. Any other state
 * throws IllegalStateException. The HomeRepository and HomeDataSource functions share names but
 * read different streams, so the receiver decides the source. Collection stops at the first
 * settled value, so later emissions are not seen.
 */
package com.ralvorio.data.home.ext

import com.ralvorio.core.Result
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserAccountState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull

/**
 * first() suspends until debitCardStatus emits a state that is not Loading. If the flow completes
 * before that, first() throws NoSuchElementException instead of returning a Result.
 */
suspend fun HomeRepository.getHomeStateModel() =
    when (val state = debitCardStatus.filter { it !is UserState.Loading }.first()) {
        is UserState.Data -> Result.Success(state.data)
        is UserState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }

/**
 * getHomeStateModel read from the data source's user state: null and Loading are skipped, the
 * first settled state is the answer.
 */
suspend fun HomeDataSource.getHomeStateModel() =
    when (val state = userState.filter { it != null && it !is UserState.Loading }.first()) {
        is UserState.Data -> Result.Success(state.data)
        is UserState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }

/**
 * mapNotNull drops events whose userAccountState is null, so events without an account state are
 * passed over rather than treated as a failure.
 */
suspend fun HomeRepository.getUserAccountVerificationModel() =
    when (val state = events.mapNotNull { it.userAccountState }.filter { it !is UserAccountState.Loading }.first()) {
        is UserAccountState.Data -> Result.Success(state.data)
        is UserAccountState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }

/**
 * Reads userFinance for the bank state. A Loading value is skipped, while Data or Error ends the
 * wait.
 */
suspend fun HomeRepository.getUserBankModel() =
    when (val state = userFinance.filter { it !is UserBankState.Loading }.first()) {
        is UserBankState.Data -> Result.Success(state.data)
        is UserBankState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }

/**
 * The null check runs before the Loading check, so a null bankState value is waited past instead
 * of reaching the else branch and throwing.
 */
suspend fun HomeDataSource.getUserBankModel() =
    when (val state = bankState.filter { it != null && it !is UserBankState.Loading }.first()) {
        is UserBankState.Data -> Result.Success(state.data)
        is UserBankState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }

/**
 * The cash-out state comes from userProfile.
 */
suspend fun HomeRepository.getUserCashoutModel() =
    when (val state = userProfile.filter { it !is UserCashOutState.Loading }.first()) {
        is UserCashOutState.Data -> Result.Success(state.data)
        is UserCashOutState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }

/**
 * The finance state comes from homeState.
 */
suspend fun HomeRepository.getUserFinanceModel() =
    when (val state = homeState.filter { it !is UserFinanceState.Loading }.first()) {
        is UserFinanceState.Data -> Result.Success(state.data)
        is UserFinanceState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }

/**
 * The null and Loading values of financeState are skipped, as in the other HomeDataSource
 * variants.
 */
suspend fun HomeDataSource.getUserFinanceModel() =
    when (val state = financeState.filter { it != null && it !is UserFinanceState.Loading }.first()) {
        is UserFinanceState.Data -> Result.Success(state.data)
        is UserFinanceState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }

/**
 * The user info state comes from bankConnection.
 */
suspend fun HomeRepository.getUserInfoModel() =
    when (val state = bankConnection.filter { it !is UserInfoState.Loading }.first()) {
        is UserInfoState.Data -> Result.Success(state.data)
        is UserInfoState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }


/**
 * The referral state comes from transferOuts. As in every function here, a state that is neither
 * Data nor Error throws via error().
 */
suspend fun HomeRepository.getUserReferralStateModel() =
    when (val state = transferOuts.filter { it !is UserReferralState.Loading }.first()) {
        is UserReferralState.Data -> Result.Success(state.data)
        is UserReferralState.Error -> Result.Failure(state.reason)
        else -> error("unknown state")
    }
