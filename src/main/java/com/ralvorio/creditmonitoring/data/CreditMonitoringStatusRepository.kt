/*
 * Turns a credit-monitoring status stream and an account-state stream into one card state. An
 * enrolled user gets a score card, an eligible user gets a promo card, and everyone else gets
 * Hide. Promo eligibility passes through hard preconditions, then a deeplink gate and a backend
 * hide flag, then a campaign window stored in shared preferences. That window restarts whenever
 * the remote config values differ from the stored copies. Evaluating an emission can write view
 * counts and timestamps to preferences, so collecting the flow has side effects.
 */
package com.ralvorio.creditmonitoring.data

import com.ralvorio.core.Result
import com.ralvorio.core.sources.FlowDataSource
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.creditmonitoring.CreditMonitoringCardsUiState
import com.ralvorio.creditmonitoring.CreditMonitoringUtils
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.data.home.model.RalvorioAccountType
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.network.creditmonitoring.model.EnrollmentStatus
import com.ralvorio.network.creditmonitoring.model.KycStatus
import com.ralvorio.network.creditmonitoring.model.OnBoardingFailedReason
import com.ralvorio.network.creditmonitoring.model.OnBoardingStatus
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.settings.closeaccount.survey.home_screen_post_upgrade_card_title
import com.ralvorio.settings.closeaccount.survey.home_screen_post_upgrade_cta_text
import com.ralvorio.ui.util.style.IStyleableText
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.asStyleableText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class CreditMonitoringStatusRepository(
    private val statusDataSource: FlowDataSource<Void, StatusResponse>,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val configVars: CreditMonitoringConfigVars,
    private val sharedPrefs: CreditMonitoringSharedPrefs,
    private val clockProvider: ClockProvider,
    private val userModelPrefs: UserModelPrefs
) {

    /**
     * Guards the stored view counter so it goes up at most once per repository instance, even
     * though the promo check runs again on every combined emission.
     */
    private var alreadyIncrementedPromoViewCount: Boolean = false

    /**
     * Either source emitting triggers a new evaluation. Branch order matters: an enrolled user
     * always gets the score card, and shouldDisplayPromoCard, with its preference writes, runs
     * only when the first branch fails. An account state other than Data, or a status other than
     * Success, yields Hide.
     */
    fun getCreditMonitoringCardsState(isLaunchedFromDeeplink: Boolean = false): Flow<CreditMonitoringCardsUiState> {
        return combine(
            statusDataSource.state,
            ralvorioAccountDataSource.ralvorioAccountState
        ) { creditMonitoringState, ralvoRioAccountState ->
            when {
                ralvoRioAccountState is RalvorioAccountState.Data &&
                    creditMonitoringState is Result.Success<StatusResponse> &&
                    creditMonitoringState.data.enrollmentStatus == EnrollmentStatus.Enrolled -> {
                    // Date of the previous score, formatted for the score-change text. A missing
                    // previous score or date is handed to the utility as is.
                    val changeFrom = CreditMonitoringUtils.formatDateFromIso8601(creditMonitoringState.data.score?.previous?.date)
                    // -1 marks a missing score. Missing range bounds fall back to 300 and 850.
                    val currentScore = creditMonitoringState.data.score?.current?.value ?: -1
                    val maxRange = creditMonitoringState.data.score?.range?.max ?: 850
                    val minRange = creditMonitoringState.data.score?.range?.min ?: 300
                    val previousScore = creditMonitoringState.data.score?.previous?.value ?: -1

                    // With no current score, fixed placeholder text is used instead, so
                    // getScoreChangeText only sees a real current score. previousScore can still
                    // be -1 there.
                    val scoreChangeText: IStyleableText = (
                        if ((creditMonitoringState.data.score?.current?.value ?: -1) == -1) {
                            "No score, yet. A fresh start."
                        } else {
                            CreditMonitoringUtils.getScoreChangeText(
                                previousScore,
                                currentScore,
                                changeFrom,
                                configVars
                            )
                        }
                        ).asStyleableText()

                    CreditMonitoringCardsUiState.ShowScore(
                        currentScore = currentScore,
                        scoreRangeMax = maxRange,
                        scoreRangeMin = minRange,
                        cardTitle = StyleableText.Builder(home_screen_post_upgrade_card_title).build(),
                        scoreContent = scoreChangeText,
                        linkCta = StyleableText.Builder(home_screen_post_upgrade_cta_text).build(),
                    )
                }

                // Reached only when the score branch did not match, for example when the user is
                // not enrolled.
                ralvoRioAccountState is RalvorioAccountState.Data &&
                    creditMonitoringState is Result.Success<StatusResponse> &&
                    shouldDisplayPromoCard(
                        ralvoRioAccountState,
                        creditMonitoringState,
                        isLaunchedFromDeeplink
                    ) -> {
                    // promo card in score spot
                    if (sharedPrefs.hasEnteredVerificationCooldown || configVars.creditMonitoringOnboardingUniversalRollout) {
                        // The score-spot variant is chosen when the verification cooldown flag is
                        // set or universal rollout is on. Both variants carry whether KYC
                        // succeeded.
                        CreditMonitoringCardsUiState.ShowPromoCardInScoreSpot(
                            creditMonitoringState.data.kycStatus == KycStatus.Success,
                        )
                    } else {
                        CreditMonitoringCardsUiState.ShowPromo(
                            creditMonitoringState.data.kycStatus == KycStatus.Success
                        )
                    }
                }

                else -> CreditMonitoringCardsUiState.Hide
            }
        }
    }

    /**
     * Returns false when preconditions fail or the backend asks to hide the card. Returns true
     * without any campaign tracking in two cases: config is enabled and the launch came from a
     * deeplink, or config is enabled and universal rollout is on. Every other case goes through
     * the campaign window and view limit.
     */
    private fun shouldDisplayPromoCard(
        ralvoRioAccountState: RalvorioAccountState.Data,
        creditMonitoringState: Result.Success<StatusResponse>,
        isLaunchedFromDeeplink: Boolean
    ): Boolean {
        val preconditionsSatisfied = checkPromoCardPreconditions(ralvoRioAccountState, creditMonitoringState)
        if (preconditionsSatisfied) {
             if (!configVars.enabled || !isLaunchedFromDeeplink) {
                 if (!creditMonitoringState.data.hidePromoCard) {
                     // Campaign tracking is skipped only when enabled and universal rollout are
                     // both true.
                     if (!configVars.creditMonitoringOnboardingUniversalRollout || !configVars.enabled) {
                         // Update campaign parameters if any remote config variable changed
                         val remoteConfigVarsChanged = sharedPrefs.campaignDuration != configVars.currentCampaignDuration ||
                             sharedPrefs.promoViewsLimit != configVars.promoViewsLimit ||
                             sharedPrefs.totalCampaignDuration != configVars.totalCampaignDuration
                         // Any change in the remote config restarts the campaign. Counters are
                         // cleared, the new values are stored, the start time is set to now, and
                         // the card is shown without checking the view limit.
                         if (remoteConfigVarsChanged) {
                             sharedPrefs.campaignDuration = 0
                             sharedPrefs.totalCampaignDuration = 0
                             sharedPrefs.promoViewsLimit = 0
                             sharedPrefs.noOfTimesCardShown = 0
                             sharedPrefs.firstCampaignStartTime = -1L
                             sharedPrefs.campaignDuration = configVars.currentCampaignDuration
                             sharedPrefs.totalCampaignDuration = configVars.totalCampaignDuration
                             sharedPrefs.promoViewsLimit = configVars.promoViewsLimit
                             sharedPrefs.firstCampaignStartTime = clockProvider.clock.millis()
                         } else {
                             // Whole campaign is over
                             val isRolloverCompleted = clockProvider.clock.millis() - sharedPrefs.firstCampaignStartTime >= configVars.totalDurationInMillis
                             // The campaign has ended once total campaign time has passed since
                             // the first start. For example, with a seven-day total and a start
                             // eight days ago, the card stays hidden until the config changes.
                             if (isRolloverCompleted) {
                                 return false
                             }
                             // More than one campaign-window duration since the last display
                             // starts a new window with the count reset to 0. Inside the current
                             // window the stored limit applies instead: with a limit of 3 and 3
                             // views so far, this returns false.
                             val isFirstRolloverDone = clockProvider.clock.millis() - sharedPrefs.lastDisplayedTimestamp > configVars.currentCampaignDurationInMillis
                             if (isFirstRolloverDone) {
                                 sharedPrefs.noOfTimesCardShown = 0
                             } else {
                                 // Check promo card view limit using remote config variable
                                 val promoCardViewsLimitReached = sharedPrefs.noOfTimesCardShown >= sharedPrefs.promoViewsLimit
                                 if (promoCardViewsLimitReached) {
                                     return false
                                 }
                             }
                         }
                         // The count rises only on this instance's first display. The timestamp
                         // below, though, is rewritten on every true result, so repeated emissions
                         // keep moving lastDisplayedTimestamp forward, which delays the next
                         // window reset.
                         if (!alreadyIncrementedPromoViewCount) {
                             alreadyIncrementedPromoViewCount = true
                             sharedPrefs.noOfTimesCardShown++
                         }
                         sharedPrefs.lastDisplayedTimestamp = clockProvider.clock.millis()
                         return true
                     } else return true
                 } else return false
             } else return true
        } else return false
    }

    /**
     * Forces the status source to reload unless invalidate is false.
     */
    suspend fun refresh(invalidate: Boolean = true) {
        statusDataSource.refresh(forceRefresh = invalidate)
    }

    /**
     * Requires all of the following: KYC is not a hard fail; the account is a full account or
     * config is enabled; onboarding details are present; onboarding has not failed outright or for
     * ID-verification failure or cooldown. Null onboarding details make this false.
     */
    private fun checkPromoCardPreconditions(
        ralvoRioAccountState: RalvorioAccountState.Data,
        creditMonitoringState: Result.Success<StatusResponse>
    ): Boolean {
        val ralvoRioAccountType = ralvoRioAccountState.heroModel.ralvorioAccountType
        return creditMonitoringState.data.kycStatus != KycStatus.KycHardFail &&
            (ralvoRioAccountType == RalvorioAccountType.FullAccount || configVars.enabled) &&
            creditMonitoringState.data.onBoardingStatusDetails != null &&
            creditMonitoringState.data.onBoardingStatusDetails?.onBoardingFailedReason !=
            OnBoardingFailedReason.IdVerificationCoolOff &&
            creditMonitoringState.data.onBoardingStatusDetails?.onBoardingFailedReason !=
            OnBoardingFailedReason.IdVerificationFailed &&
            creditMonitoringState.data.onBoardingStatusDetails?.onBoardingStatus !=
            OnBoardingStatus.Failed
    }
}
