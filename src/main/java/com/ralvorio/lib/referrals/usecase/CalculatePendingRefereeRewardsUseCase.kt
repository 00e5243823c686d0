/*
 * Turns the home repository's stream of referral states into a stream of loadable reward totals
 * for the referee. Each emitted state maps to exactly one result: data becomes a success, loading
 * stays loading, and an error becomes a failure carrying the same reason.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.core.time.defaultClock
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.totalActiveRewardAmount
import com.ralvorio.data.home.state.UserReferralState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CalculatePendingRefereeRewardsUseCase(
    private val homeRepository: HomeRepository,
    private val clockProvider: ClockProvider = defaultClock
) : CalculatePendingRefereeRewards {
    override operator fun invoke(): Flow<Loadable<Int>> {
        return homeRepository.transferOuts.map { state ->
            when (state) {
                is UserReferralState.Data -> Result.Success(
                    state.data.totalActiveRewardAmount(clockProvider) ?: 0
                )

                is UserReferralState.Loading -> Loadable.Loading()
                is UserReferralState.Error -> Result.Failure(state.reason)
            }
        }
    }
}
