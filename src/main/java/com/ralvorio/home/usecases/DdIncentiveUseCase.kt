package com.ralvorio.home.usecases

import com.ralvorio.data.earlypay.models.IncentiveStatus
import com.ralvorio.data.earlypay.models.UserIncentives

/**
 * Only the first incentive matching the status is considered, and later matches are ignored.
 */
interface DdIncentiveUseCase {
    /**
     * Fetches the first incentive with a status of [incentiveStatus] if it hasn't expired, or null otherwise
     */
    fun getActiveIncentive(incentives: List<UserIncentives>?, incentiveStatus: IncentiveStatus): UserIncentives?
}
