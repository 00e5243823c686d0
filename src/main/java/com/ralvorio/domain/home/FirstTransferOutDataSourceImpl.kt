/*
 * Merges five flows into one first transfer-out maximum that is recomputed whenever any of them
 * emits. The lambda's userState, userFinanceState and userCashOutState come, by position, from
 * debitCardStatus, homeState and userProfile. If any source is loading, the result is Loading.
 * Otherwise the first failing source, checked in a fixed order, gives an Error with its reason.
 * When every source has data, the user must be eligible and the onboarding next step pending, or
 * the result is zero cents. syncOnboardingState only refreshes onboarding, which reaches this flow
 * through observeFirstCashOutMax.
 */
package com.ralvorio.domain.home

import com.ralvorio.core.models.Cents
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.FirstTransferOutMaxState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.FirstCashOutMaxState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.OnboardingDataSource
import com.ralvorio.data.onboarding.firstcashout.isPending
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlin.math.min

/**
 * Combines the account, onboarding and user states into the maximum amount of the first transfer out.
 */
class FirstTransferOutDataSourceImpl(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val onboardingDataSource: OnboardingDataSource,
    homeRepository: HomeRepository,
    private val onboardRepository: OnboardRepository,
) : FirstTransferOutDataSource {
    /**
     * Triggers a refresh whose result arrives later through observeFirstCashOutMax in the combined
     * flow, not through a return value.
     */
    override suspend fun syncOnboardingState() {
        onboardingDataSource.refresh()
    }

    /**
     * Built once at construction, so every collector shares the same source flows.
     */
    override val firstTransferOutMaxFlow: Flow<FirstTransferOutMaxState> = combine(
        ralvorioAccountApiDataSource.ralvorioAccountFlow,
        onboardingDataSource.observeFirstCashOutMax(),
        homeRepository.debitCardStatus,
        homeRepository.homeState,
        homeRepository.userProfile
    ) { ralvorioAccountApiState,
        firstCashOutMaxState,
        userState,
        userFinanceState,
        userCashOutState ->

        // Wait until every source has loaded (the first cash-out max is null until its first refresh)
        if (ralvorioAccountApiState is RalvorioAccountApiState.Loading || firstCashOutMaxState == null ||
            firstCashOutMaxState is FirstCashOutMaxState.Loading ||
            userState is UserState.Loading ||
            userFinanceState is UserFinanceState.Loading ||
            userCashOutState is UserCashOutState.Loading
        ) {
            return@combine FirstTransferOutMaxState.Loading
        }

        // A state that is not null, Loading or Success is treated as Error here, and its error is
        // passed through unchanged.
        if (firstCashOutMaxState !is FirstCashOutMaxState.Success) {
            return@combine FirstTransferOutMaxState.Error((firstCashOutMaxState as FirstCashOutMaxState.Error).error)
        }

        // The onboarding state is checked first, then these four in order. When several sources
        // fail at once, that order decides which reason is reported.
        val homeStateVal = (userState as? UserState.Data)?.data?.homeState
            ?: return@combine FirstTransferOutMaxState.Error((userState as UserState.Error).reason)

        val userFinance = (userFinanceState as? UserFinanceState.Data)?.data
            ?: return@combine FirstTransferOutMaxState.Error((userFinanceState as UserFinanceState.Error).reason)

        val ralvorioAccount = (ralvorioAccountApiState as? RalvorioAccountApiState.Data)?.data
            ?: return@combine FirstTransferOutMaxState.Error((ralvorioAccountApiState as RalvorioAccountApiState.Error).reason)

        val userCashout = (userCashOutState as? UserCashOutState.Data)?.data
            ?: return@combine FirstTransferOutMaxState.Error((userCashOutState as UserCashOutState.Error).reason)

        // Zero or missing accrued earnings fall back to the account's accrued earnings
        val accruedEarningsInCents = userFinance.accruedEarningsInCents?.takeIf { it.toLong() != 0L }
            ?: ralvorioAccount.accruedEarnings.value

        // A zero first cash-out amount means the payout is derived from accrued earnings and the
        // pay-period maximum below.
        val firstCashOutAmountInCents: Int = firstCashOutMaxState.firstCashOutAmountInCents
        val maxResult: Int = firstCashOutMaxState.payPeriodMaxInCents

        // Resolves the onboarding step from the home state and the attempted activation count. The
        // amount is offered only while that step is pending.
        val uiState = onboardRepository.resolveNextStep(
            homeStateVal,
            userFinance.attemptedActivationCount,
        )

        return@combine if (isFirstCashOutEligible(
                homeStateVal,
                userFinance,
                userCashout,
                accruedEarningsInCents,
                firstCashOutAmountInCents
            ) && uiState.isPending()
        ) {
            val amount = if (firstCashOutAmountInCents == 0 && accruedEarningsInCents == 0) {
                maxResult
            } else {
                // With no fixed first amount, accrued earnings are capped by the pay-period
                // maximum. For example, 12000 accrued with a 5000 max gives 5000, and 3000 accrued
                // gives 3000. A nonzero first amount is used as it is, without the cap.
                if (firstCashOutAmountInCents == 0) {
                    min(accruedEarningsInCents.toInt(), maxResult)
                } else {
                    firstCashOutAmountInCents
                }
            }

            // Allowed banked products force zero cents, whatever amount was computed.
            if (userState.data.products.isBankedEwaDomicileAllowed()) {
                (FirstTransferOutMaxState.Data(Cents(0)))
            } else {
                FirstTransferOutMaxState.Data(Cents(amount))
            }
        } else {
            // Ineligible users, or users whose step is not pending, get zero cents rather than an
            // error.
            FirstTransferOutMaxState.Data(Cents(0))
        }
    }

    /**
     * Eligible only with no pending funnel cash-out, not both amounts zero, fetchFunnelStep false
     * for the attempted count, and no attempted or committed activations.
     */
    private suspend fun isFirstCashOutEligible(
        homeState: String,
        userFinanceState: UserFinanceModel,
        userCashoutModel: UserCashoutModel,
        accruedEarningsInCents: Number,
        firstCashOutAmountInCents: Int
    ): Boolean {
        // This is 1 only when both activation counts are zero, meaning no activation has been
        // tried or committed.
        val isFirstOutcome =
            if (userFinanceState.attemptedActivationCount == 0 && userFinanceState.committedActivationCount == 0) 1 else 0

        return !userCashoutModel.hasPendingFunnelCashOut &&
                !(firstCashOutAmountInCents == 0 && accruedEarningsInCents == 0) &&
                !onboardRepository.fetchFunnelStep(userFinanceState.attemptedActivationCount) &&
                isFirstOutcome == 1
    }
}
