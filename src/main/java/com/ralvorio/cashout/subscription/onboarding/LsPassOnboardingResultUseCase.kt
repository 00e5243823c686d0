/*
 * Turns the subscription enrollment status from the repository into the screen state for the
 * onboarding result page, with all displayed text taken from the configuration values.
 * getResultUiStateFlow maps each emission of the repository's status flow. On a successful
 * enrollment it suspends to read the account state, so the subtitle can name the bank. refresh
 * returns nothing, and the result screen is built only from the status flow.
 */
package com.ralvorio.cashout.subscription.onboarding

import com.ralvorio.cashout.R
import com.ralvorio.cashout.subscription.onboarding.data.SubscriptionResultUiState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import com.ralvorio.datacashout.lspass.network.LsPassSubscriptionEnrollmentRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.domain.home.getRalvorioAccountStateData
import com.ralvorio.network.subscription.model.OperationResponseCode
import com.ralvorio.network.subscription.model.SubscribeResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Uses the enrollment repository for status and the config values for every title, subtitle and
 * button label. The account data source is used only to get the bank name for the success
 * subtitle.
 */
class LsPassOnboardingResultUseCase(
    private val repo: LsPassSubscriptionEnrollmentRepository,
    private val lsPassConfigVars: LSPassConfigVars,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
) {
    /**
     * Failed requests and responses with code Fail both become Result.Success holding a failure UI
     * state, so collectors never receive Result.Failure and must check isResultSuccess instead.
     * Initial and Loading are created again rather than passed through because the output type
     * parameter differs from the input.
     */
    internal fun getResultUiStateFlow(): Flow<Loadable<SubscriptionResultUiState>> {
        val loadableFlow = repo.enrollmentStatusFlow

        return loadableFlow
            .map<Loadable<SubscribeResponse>, Loadable<SubscriptionResultUiState>> { loadable ->
                when (loadable) {
                    is Result.Failure -> {
                        // The failure state adds a contact-support secondary label and sets no
                        // prorated fee, unlike the success branch below.
                        Result.Success(
                            SubscriptionResultUiState(
                                title = lsPassConfigVars.onboardingFailureTitle,
                                subtitle = lsPassConfigVars.onboardingFailureSubtitle,
                                primaryCtaText = lsPassConfigVars.onboardingFailureCta,
                                secondaryCtaText = lsPassConfigVars.onboardingFailureContactSupport,
                                isResultSuccess = false,
                                backgroundColor = R.color.gray_f2,
                            )
                        )
                    }

                    is Loadable.Initial -> Loadable.Initial()
                    is Loadable.Loading -> Loadable.Loading()
                    is Result.Success -> {
                        // A response that arrives but reports Fail gets exactly the same failure
                        // screen as a failed request.
                        if (loadable.data.code == OperationResponseCode.Fail) {
                            Result.Success(
                                SubscriptionResultUiState(
                                    title = lsPassConfigVars.onboardingFailureTitle,
                                    subtitle = lsPassConfigVars.onboardingFailureSubtitle,
                                    primaryCtaText = lsPassConfigVars.onboardingFailureCta,
                                    secondaryCtaText = lsPassConfigVars.onboardingFailureContactSupport,
                                    isResultSuccess = false,
                                    backgroundColor = R.color.gray_f2,
                                )
                            )
                        } else {
                            val enrollmentState =
                                loadable.data
                            // When subscriptionDetails or subscriptionFees is null, both amounts
                            // fall back to 0. The subtitle then shows zero fees and
                            // proratedFeeCents is 0, rather than the state failing.
                            val proratedAmount =
                                enrollmentState.subscriptionDetails?.subscriptionFees?.proratedAmountCents ?: 0
                            val monthlyFee =
                                enrollmentState.subscriptionDetails?.subscriptionFees?.fullAmountCents ?: 0
                            Result.Success(
                                SubscriptionResultUiState(
                                    title = lsPassConfigVars.onboardingSuccessTitle,
                                    subtitle = getSubtitle(proratedAmount, monthlyFee),
                                    primaryCtaText = lsPassConfigVars.onboardingSuccessCta,
                                    isResultSuccess = true,
                                    proratedFeeCents = proratedAmount,
                                    backgroundColor = R.color.lspass_background_bg,
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * Re-submits the subscription request.
     */
    internal suspend fun refresh() {
        repo.subscribe()
    }

    /**
     * Fills the three placeholders in the configured success subtitle. Both amounts are in cents
     * and are formatted with the cents part hidden. If the template lacks one of the placeholders,
     * that replace leaves the text unchanged.
     */
    private suspend fun getSubtitle(proratedAmount: Int, monthlyFee: Int): String {
        val accountResult = ralvorioAccountDataSource.getRalvorioAccountStateData()
        // Any account result other than Success, or a null data value, gives an empty bank name,
        // which leaves the {ACCOUNT_DESCRIPTION} spot blank in the subtitle.
        val accountDescription = (accountResult as? Result.Success<RalvorioAccountState>)?.let {
            (it.data as RalvorioAccountState.Data?)?.transferOutModel?.bankName
        } ?: ""

        // Each replace runs on the output of the one before it. A bank name containing
        // {MONTHLY_FEE} would therefore have that text replaced by the third call.
        return lsPassConfigVars.onboardingSuccessSubtitle
            .replace("{PRORATED_AMOUNT}", Cents(proratedAmount).formatMoney(forceHideCents = true))
            .replace("{ACCOUNT_DESCRIPTION}", accountDescription)
            .replace("{MONTHLY_FEE}", Cents(monthlyFee).formatMoney(forceHideCents = true))

    }
}
