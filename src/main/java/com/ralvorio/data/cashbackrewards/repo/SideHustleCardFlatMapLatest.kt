package com.ralvorio.data.cashbackrewards.repo

import com.ralvorio.data.cashbackrewards.model.CashbackRewardsHomeCardsUiState
import com.ralvorio.data.home.model.CashbackRewardsStatus
import com.ralvorio.data.home.state.UserState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits the side-hustle card state for the given [userState].
 *
 * For an [UserState.Data] input the function:
 *  1. Extracts the [CashbackRewardsStatus] from the user's product status.
 *  2. Gates on enrollment status == [CashbackRewardsStatus.EnrollmentStatus.Enrolled],
 *     then checks that the feature is enabled and that the enrolled tile has not expired.
 *  3. If all gates pass, emits the flow from
 *     [CashbackRewardsUiStateRepoImpl.fetchSideHustleCardFlow].
 *  4. Otherwise records success and emits [CashbackRewardsHomeCardsUiState.Hidden].
 *
 * For [UserState.Error] the error is recorded and [CashbackRewardsHomeCardsUiState.Hidden]
 * is emitted.
 *
 * For [UserState.Loading] [CashbackRewardsHomeCardsUiState.Hidden] is emitted.
 */
suspend fun FlowCollector<CashbackRewardsHomeCardsUiState>.emitSideHustleCard(
    repo: CashbackRewardsUiStateRepoImpl,
    userState: UserState,
) {
    when (userState) {
        // Loading records neither success nor error; the card stays hidden until data arrives.
        UserState.Loading -> emitAll(flowOf(CashbackRewardsHomeCardsUiState.Hidden()))
        is UserState.Error -> {
            // The error reason is logged under a fixed key, then the card is hidden.
            repo.rumMonitor.trackCardLoadingOutcome(userState.reason)
            emitAll(flowOf(CashbackRewardsHomeCardsUiState.Hidden()))
        }
        is UserState.Data -> {
            // A missing product status or cashback status leaves this null, which counts as not
            // enrolled.
            val cashbackRewardsStatus = userState.data.products?.cashbackRewardsStatus
            val isEnrolled =
                cashbackRewardsStatus?.enrollmentStatus == CashbackRewardsStatus.EnrollmentStatus.Enrolled
            // Short-circuit order: the config flag and expiry tracker are only consulted once the
            // user is enrolled.
            if (!isEnrolled || !repo.configVars.isEnabled || repo.enrolledTileExpiryTracker.isEngagementExpired()) {
                // Not eligible: record success and hide the card.
                repo.rumMonitor.trackCardLoadingOutcome(null)
                emitAll(flowOf(CashbackRewardsHomeCardsUiState.Hidden()))
            } else {
                // Eligible: fetch the side-hustle cards.
                emitAll(repo.fetchSideHustleCardFlow())
            }
        }
    }
}
