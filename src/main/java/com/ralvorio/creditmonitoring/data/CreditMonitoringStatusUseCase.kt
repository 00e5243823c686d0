/*
 * Turns the credit monitoring status and the account state into the UI state for the credit
 * monitoring cards: loading, hidden, a promo card in one of two spots, or a score card. The
 * companion's flow combines both sources' state streams and picks a card state again whenever
 * either emits. Its refresh forces both sources to reload at the same time, which pushes new
 * values into that flow. createScoreState builds the score card, and getEnrolledCardState waits
 * for the first settled status value and returns a score card only when that response counts as
 * having a score.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.creditmonitoring.CreditMonitoringUtils
import com.ralvorio.creditmonitoring.R
import com.ralvorio.creditmonitoring.cards.CreditMonitoringCardsUiState
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.home.model.isFullyEnrolledAndActive
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.network.creditmonitoring.model.EnrollmentStatus
import com.ralvorio.network.creditmonitoring.model.KycStatus
import com.ralvorio.network.creditmonitoring.model.OnBoardingFailedReason
import com.ralvorio.network.creditmonitoring.model.OnBoardingStatus
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.ui.util.style.buildStyleableText
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

class CreditMonitoringStatusUseCase internal constructor(
    private val statusDataSource: CreditMonitoringStatusDataSource,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val configVars: CreditMonitoringConfigVars,
    private val sharedPrefs: CreditMonitoringSharedPrefs,
    private val onboardingSharedPrefs: OnboardingSharedPrefs
) {

    companion object {

        /**
         * Cases are checked in order: loading comes first, then a successful status together with
         * account data. Any other combination, such as a failed status result, hides the cards.
         */
        fun creditMonitoringCardsStateFlow(useCase: CreditMonitoringStatusUseCase) =
            combine(
                useCase.statusDataSource.state,
                useCase.ralvorioAccountDataSource.accountStateFlow,
            ) { statusLoadableResult, ralvorioAccountState ->
                when {
                    // If either source is still loading, the cards stay in Loading even when the
                    // other source already has data.
                    statusLoadableResult is Loadable.Loading ||
                            statusLoadableResult is Loadable.Initial ||
                            ralvorioAccountState is RalvorioAccountState.Loading
                    -> CreditMonitoringCardsUiState.Loading

                    ralvorioAccountState is RalvorioAccountState.Data &&
                            statusLoadableResult is Result.Success -> {
                        val statusResponse = statusLoadableResult.data
                        when {
                            // The score check runs before any hide rule, so onboarding, a KYC hard
                            // fail or a disabled config never hide a response that already has a
                            // score.
                            hasScore(statusResponse) ->
                                useCase.createScoreState(statusResponse)

                            else -> {
                                val modelState = ralvorioAccountState.heroModel
                                // Hide when onboarding is in progress, when KYC has hard failed,
                                // or when the product is fully enrolled and active while the
                                // config is disabled.
                                if (useCase.onboardingSharedPrefs.isInOnboarding() ||
                                    statusResponse.kycStatus == KycStatus.KycHardFail ||
                                    (modelState.productStatusModel.isFullyEnrolledAndActive() && !useCase.configVars.enabled)
                                ) {
                                    CreditMonitoringCardsUiState.Hide
                                } else {
                                    val onBoardingStatusDetails = statusResponse.onBoardingStatusDetails
                                    // A promo is shown only when the details are present, the
                                    // failed reason is neither of the two ID verification reasons,
                                    // onboarding has not failed, and the response does not ask to
                                    // hide the promo. Null details hide the cards.
                                    if (onBoardingStatusDetails != null &&
                                        onBoardingStatusDetails.onBoardingFailedReason != OnBoardingFailedReason.IdVerificationCoolOff &&
                                        onBoardingStatusDetails.onBoardingFailedReason != OnBoardingFailedReason.IdVerificationFailed &&
                                        onBoardingStatusDetails.onBoardingStatus != OnBoardingStatus.Failed &&
                                        !statusResponse.hidePromoCard
                                    ) {
                                        // This is true only for KycStatus.Success, and it is
                                        // passed to whichever promo state is chosen.
                                        val kycStatusSuccess = statusResponse.kycStatus == KycStatus.Success
                                        // the saved flag or the universal rollout flag moves the promo card into the score card's spot
                                        if (useCase.sharedPrefs.hasEnteredVerificationCooldown ||
                                            useCase.configVars.creditMonitoringOnboardingUniversalRollout
                                        ) {
                                            CreditMonitoringCardsUiState.ShowPromoCardInScoreSpot(
                                                kycStatusSuccess
                                            )
                                        } else {
                                            // otherwise show the usual promo card state
                                            CreditMonitoringCardsUiState.ShowPromo(
                                                kycStatusSuccess
                                            )
                                        }
                                    } else {
                                        CreditMonitoringCardsUiState.Hide
                                    }
                                }
                            }
                        }
                    }

                    else -> CreditMonitoringCardsUiState.Hide
                }
            }

        /**
         * Forces both sources to reload and returns only when both are done, so their state flows
         * can emit fresh values.
         */
        suspend fun refresh(useCase: CreditMonitoringStatusUseCase) {
            coroutineScope {
                // Both refreshes run in parallel inside coroutineScope. A failure in one cancels
                // the other and is rethrown to the caller.
                listOf(
                    async { useCase.statusDataSource.refresh(forceRefresh = true) },
                    async { useCase.ralvorioAccountDataSource.refresh(forceRefresh = true) }
                ).awaitAll()
            }
        }

        /**
         * A response counts as having a score when it is Enrolled, or when onboarding is Completed
         * and a current score exists. For example, Completed onboarding with a null current score
         * gives false unless the status is Enrolled.
         */
        private fun hasScore(
            statusResponse: StatusResponse
        ): Boolean = statusResponse.enrollmentStatus == EnrollmentStatus.Enrolled ||
                (statusResponse.onBoardingStatusDetails?.onBoardingStatus == OnBoardingStatus.Completed &&
                        statusResponse.score?.current != null)
    }

    /**
     * Missing parts of the response fall back to defaults: a score of -1, a range of 300 to 850,
     * and an empty update date.
     */
    private fun createScoreState(response: StatusResponse): CreditMonitoringCardsUiState.ShowScore {
        val previousScoreDateFormatted =
            CreditMonitoringUtils.formatDate(response.score?.previous?.dateString, "MMM d")

        val scoreDateString = response.score?.current?.dateString ?: ""
        // -1 marks a missing current score. The same value is read again as latestScore, and that
        // copy chooses the "No score, yet" text.
        val currentScore = response.score?.current?.scoreValue ?: -1
        val maxScore = response.score?.range?.max ?: 850
        val minScore = response.score?.range?.min ?: 300
        val previousScore = response.score?.previous?.scoreValue ?: -1
        val latestScore = response.score?.current?.scoreValue ?: -1
        return CreditMonitoringCardsUiState.ShowScore(
            currentCreditScore = currentScore,
            upperCreditScoreBound = maxScore,
            lowerCreditScoreBound = minScore,
            cardTitleText = StyleableText(R.string.credit_monitoring_card_brand_display_name),
            scoreChangeText = (
                if (latestScore == -1) {
                    "No score, yet. A fresh start."
                } else {
                    // The previous score may be -1 here, and a missing next update date is passed
                    // as an empty string.
                    CreditMonitoringUtils.buildScoreChangeSummary(
                        previousScore,
                        latestScore,
                        previousScoreDateFormatted,
                        configVars,
                        response.nextUpdateDate.orEmpty()
                    )
                }
            ).buildStyleableText(),
            ctaText = StyleableText(R.string.start_here),
            updatedOnDate = scoreDateString
        )
    }

    /**
     * Suspends until the status source emits something other than Initial or Loading, and uses
     * only that first settled value. It returns null for a non-success result or a response
     * without a score.
     */
    suspend fun getEnrolledCardState(): CreditMonitoringCardsUiState.ShowScore? {
        return statusDataSource.state
            .filter { it !is Loadable.Initial && it !is Loadable.Loading }
            .first()
            .takeIf { loadableResult ->
                loadableResult is Result.Success && loadableResult.data.let(::hasScore)
            }?.let {
                // The cast is sound because takeIf keeps only a Result.Success.
                createScoreState((it as Result.Success<StatusResponse>).data)
            }
    }

}
