/*
 * Contract for an eligibility check against a caller-supplied deposit threshold.
 */
package com.ralvorio.domain.home.alert.neobankddupgrade

import com.ralvorio.data.home.state.UserState

interface IsNeobankDepositBelowThresholdEligibleUseCase {
    fun isEligible(userState: UserState.Data, threshold: Long?): Boolean
}
