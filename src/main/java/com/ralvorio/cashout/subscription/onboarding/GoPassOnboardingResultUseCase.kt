/*
 * Turns the GoPass subscription enrollment stream into state for the onboarding result screen.
 * getResultUiStateFlow maps each repository emission. Initial and loading states pass through
 * unchanged. A failed request and a response coded Fail both become a Success carrying the failure
 * screen. Any other response builds the success screen, whose subtitle getSubtitle fills from
 * configured text, the fee amounts and the account's bank name. refreshResult calls the repository
 * with the configured plan id instead of a caller-supplied id.
 */
package com.ralvorio.cashout.subscription.onboarding

import com.ralvorio.cashout.R
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import com.ralvorio.datacashout.gopass.network.GoPassSubscriptionEnrollmentRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.getRalvorioAccountStateData
import com.ralvorio.network.subscription.model.OperationResponseCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GoPassOnboardingResultUseCase(
    private val repo: GoPassSubscriptionEnrollmentRepository,
    private val goPassConfigVars: GoPassConfigVars,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource
) {
    fun getResultUiStateFlow(subscriptionId: Long): Flow<Loadable<SubscriptionResultUiState>> {
        // Each emission from repo.subscribe produces exactly one Loadable here, so the collector
        // sees the same sequence of states the repository emits.
        return repo.subscribe(subscriptionId).map {
            when (it) {
                is Loadable.Initial -> Loadable.Initial()
                is Loadable.Loading -> Loadable.Loading()
                is Result.Failure -> {
                    // A request failure is wrapped as Success with isResultSuccess false, so the
                    // screen renders failure content with a support option rather than an error
                    // state.
                    Result.Success(
                        SubscriptionResultUiState(
                            title = goPassConfigVars.onboardingFailureTitle,
                            subtitle = goPassConfigVars.onboardingFailureSubtitle,
                            primaryCtaText = goPassConfigVars.onboardingFailureCta,
                            secondaryCtaText = goPassConfigVars.onboardingFailureContactSupport,
                            isResultSuccess = false,
                            backgroundColor = R.drawable.ic_result_fail
                        )
                    )
                }

                is Result.Success -> {
                    // Only the Fail code counts as failure, so every other response code,
                    // including ones added later, falls through to the success screen.
                    if (it.data.code == OperationResponseCode.Fail) {
                        Result.Success(
                            SubscriptionResultUiState(
                                title = goPassConfigVars.onboardingFailureTitle,
                                subtitle = goPassConfigVars.onboardingFailureSubtitle,
                                primaryCtaText = goPassConfigVars.onboardingFailureCta,
                                secondaryCtaText = goPassConfigVars.onboardingFailureContactSupport,
                                isResultSuccess = false,
                                backgroundColor = R.drawable.ic_result_fail
                            )
                        )
                    } else {
                        // Missing fee details fall back to zero amounts
                        val proratedAmount = it.data.subscriptionDetails?.subscriptionFees?.proratedAmountCents ?: 0
                        // For example, prorated 1250 and full 4999 cents put 1250 in
                        // proratedFeeCents and format both amounts into the subtitle.
                        val monthlyFee = it.data.subscriptionDetails?.subscriptionFees?.fullAmountCents ?: 0
                        // Unlike the failure state, this sets no secondaryCtaText, so the success
                        // screen offers a single action.
                        Result.Success(
                            SubscriptionResultUiState(
                                title = goPassConfigVars.onboardingSuccessTitle,
                                subtitle = getSubtitle(proratedAmount, monthlyFee),
                                primaryCtaText = goPassConfigVars.onboardingSuccessCta,
                                isResultSuccess = true,
                                proratedFeeCents = proratedAmount,
                                backgroundColor = R.drawable.bg_gopass_membership_puple
                            )
                        )
                    }
                }
            }
        }
    }

    /** Sends the subscription request for the configured plan again; the outcome arrives through the result flow. */
    suspend fun refreshResult() {
        // first() suspends until the repository emits once, then stops collecting.
        repo.subscribe(goPassConfigVars.subscriptionPlanId.toLong()).first()
    }

    /**
     * Suspends because it reads account state before building the text.
     */
    private suspend fun getSubtitle(proratedAmount: Int, monthlyFee: Int): String {
        // The bank name is empty when the account state is not a Success or has no
        // transferOutModel or bankName.
        val accountDescription =
            (ralvorioAccountDataSource.getRalvorioAccountStateData() as? Result.Success<RalvorioAccountState.Data>)
                ?.data?.transferOutModel?.bankName
                ?: ""
        // Each run step replaces every occurrence of its placeholder, and a placeholder missing
        // from the configured text leaves that text unchanged.
        return goPassConfigVars.onboardingSuccessSubtitle
            .run {
                replace(
                    "{PRORATED_AMOUNT}",
                    Cents(proratedAmount).formatMoney()
                )
            }
            .run {
                // With no bank name available, this placeholder is removed and leaves no text in
                // its place.
                replace(
                    "{ACCOUNT_DESCRIPTION}",
                    accountDescription
                )
            }
            .run {
                // Uses the full amount, not the prorated one, so the subtitle can show both the
                // first charge and the recurring fee.
                replace(
                    "{MONTHLY_FEE}",
                    Cents(monthlyFee).formatMoney()
                )
            }
    }

    companion object
}
