/*
 * Contract for a single yes-or-no eligibility check over loaded user data.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade

import com.ralvorio.data.home.state.UserState

interface IsNeobankCashOutUnlockedEligibleUseCase {
    fun isEligible(userState: UserState.Data): Boolean
}
