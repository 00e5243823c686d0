/*
 * Builds the view state for a first-time payment reschedule prompt by combining the repository's
 * subscription info with a local flag for whether the primary CTA was clicked. Every emission from
 * either source recomputes the state: Data with config-driven texts when the status is
 * FailedPayment and the flag is false, and Hide otherwise. onPrimaryCtaClicked sets the flag, and
 * the combined flow runs on the injected dispatcher.
 */
package com.ralvorio.cashout.lspass.debit.schedule.home

import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.data.home.model.Status
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

internal class RescheduleLSPassDebitFirstTimeUseCaseImpl(
    private val configVars: LSPassConfigVars,
    private val repository: LSPassSubscriptionInfoRepository,
    private val dispatcher: CoroutineDispatcher
) : RescheduleLSPassDebitFirstTimeUseCase {

    /**
     * Starts false so the prompt can appear; setting it true hides the prompt even while the
     * status stays FailedPayment, and setting it false again brings the prompt back.
     */
    private val hasPrimaryCtaBeenClicked = MutableStateFlow(false)

    /**
     * combine emits only once both sources have a value; the StateFlow always has one, so the
     * first state waits for the repository.
     */
    override val firstTimeUiState: Flow<ReSchedulePaymentViewState> = combine(
        repository.subscriptionInfo,
        hasPrimaryCtaBeenClicked
    ) { subscriptionData, buttonClick ->
        // The reschedule prompt is shown only for a failed payment until the primary CTA is clicked
        val shouldShowContent = !buttonClick && subscriptionData.status == Status.FailedPayment
        if (shouldShowContent) {
            // A null amount replaces the placeholder with an empty string, so "Pay
            // {AMOUNT_PLACEHOLDER} now" becomes "Pay  now".
            ReSchedulePaymentViewState.Data(
                title = configVars.lsPassSchedulePaymentTitle,
                description = configVars.lsPassSchedulePaymentDescription
                    .replace(AMOUNT_PLACEHOLDER, subscriptionData.amount ?: ""),
                primaryCtaText = configVars.lsPassSchedulePaymentPrimaryCta,
                secondaryCtaText = configVars.lsPassSchedulePaymentSecondaryCta,
                disclaimer = configVars.lsPassSchedulePaymentAgreementText,
                linkText = configVars.lsPassSchedulePaymentAgreementLink
            )
        } else {
            ReSchedulePaymentViewState.Hide
        }
    }.flowOn(dispatcher)

    /**
     * MutableStateFlow ignores a value equal to the current one, so repeated calls with the same
     * value trigger no recomputation.
     */
    override fun onPrimaryCtaClicked(value: Boolean) {
        hasPrimaryCtaBeenClicked.value = value
    }

    companion object {
        private const val AMOUNT_PLACEHOLDER = "{AMOUNT_PLACEHOLDER}"
    }
}
