/*
 * Builds a new HomeApiDto by laying one state's non-null parts over another's.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.state.HomeApiDto

// Parts missing from newState keep their previous value.
internal fun mergeState(dto: HomeApiDto, newState: HomeApiDto): HomeApiDto {
    // A null in newState means "keep the old part", so this merge can never clear a part back to
    // null. For example, if dto holds bank B1 and newState's bank is null, the result keeps B1.
    return HomeApiDto(
        userHomeState = newState.userHomeState ?: dto.userHomeState,
        userBankState = newState.userBankState ?: dto.userBankState,
        cashOutState = newState.cashOutState ?: dto.cashOutState,
        userFinanceState = newState.userFinanceState ?: dto.userFinanceState,
        userInfoState = newState.userInfoState ?: dto.userInfoState,
        userAccountState = newState.userAccountState ?: dto.userAccountState
    )
}
