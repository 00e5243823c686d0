/*
 * Holds seven separately loaded home sections in one immutable snapshot, where each section is
 * null until reported, then Loading, Data or Error. Partial updates are folded in through merge,
 * and callers read the derived flags to decide what to show.
 */
package com.ralvorio.data.home.state

import com.ralvorio.core.exceptions.RalvorioException

data class HomeApiDto(
    val userHomeState: UserState? = null,
    val userBankState: UserBankState? = null,
    val cashOutState: UserCashOutState? = null,
    val userFinanceState: UserFinanceState? = null,
    val userInfoState: UserInfoState? = null,
    val userAccountState: UserAccountState? = null,
    val userReferralState: UserReferralState? = null,
) {
    /**
     * Checks sections in constructor order and returns the first Error reason, so if bank and
     * finance both fail the bank reason wins; null when none failed.
     */
    val firstError: RalvorioException?
        get() {
            return (userHomeState as? UserState.Error)?.reason ?: (userBankState as? UserBankState.Error)?.reason
            ?: (cashOutState as? UserCashOutState.Error)?.reason ?: (userFinanceState as? UserFinanceState.Error)?.reason
            ?: (userInfoState as? UserInfoState.Error)?.reason ?: (userAccountState as? UserAccountState.Error)?.reason
            ?: (userReferralState as? UserReferralState.Error)?.reason
        }

    /**
     * True while any section is Loading, even if the others already hold Data or Error.
     */
    val isLoading: Boolean
        get() {
            return userHomeState is UserState.Loading || userBankState is UserBankState.Loading
                    || cashOutState is UserCashOutState.Loading || userFinanceState is UserFinanceState.Loading
                    || userInfoState is UserInfoState.Loading || userAccountState is UserAccountState.Loading
                    || userReferralState is UserReferralState.Loading
        }

    /**
     * Requires only that every section is non-null, so a Loading or Error section still counts as
     * loaded.
     */
    val isLoaded: Boolean
        get() {
            return userHomeState != null && cashOutState != null && userBankState != null
                    && userFinanceState != null && userInfoState != null && userAccountState != null
                    && userReferralState != null
        }

    /**
     * Non-null fields of newState win and null fields keep the current value, so merging can never
     * clear a section back to null.
     */
    fun merge(newState: HomeApiDto): HomeApiDto {
        return HomeApiDto(
            newState.userHomeState ?: userHomeState,
            newState.userBankState ?: userBankState,
            newState.cashOutState ?: cashOutState,
            newState.userFinanceState ?: userFinanceState,
            newState.userInfoState ?: userInfoState,
            newState.userAccountState ?: userAccountState,
            newState.userReferralState ?: userReferralState
        )
    }
}
