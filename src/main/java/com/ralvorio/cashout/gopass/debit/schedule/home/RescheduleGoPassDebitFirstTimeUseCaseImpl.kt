/*
 * Produces the first-time reschedule prompt from the subscription info stream and a local flag.
 * While the flag is false and the subscription status is FailedPayment, each subscription emission
 * becomes a Data state filled from config text. Any other status, or any emission after
 * dismissFirstTimeUse sets the flag, gives Hide. The mapping runs on the injected dispatcher.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home

import com.ralvorio.cashout.gopass.GoPassSubscriptionInfoRepository
import com.ralvorio.core.di.DefaultDispatcher
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.datacashout.gopass.GoPassConfigVars
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class RescheduleGoPassDebitFirstTimeUseCaseImpl(
    private val configVars: GoPassConfigVars,
    repository: GoPassSubscriptionInfoRepository,
    @DefaultDispatcher dispatcher: CoroutineDispatcher,
) : RescheduleGoPassDebitFirstTimeUseCase {

    /**
     * Starts false, and only dismissFirstTimeUse changes it, setting it to true with nothing that
     * resets it. Dismissal therefore lasts for the lifetime of this instance.
     */
    private val firstTimeUseFlag = MutableStateFlow(value = false)

    override val firstTimeUiState = repository.subscriptionInfoFlow
        .combine(firstTimeUseFlag) { model, isFirstTimeUse ->
            if (isFirstTimeUse.not() && model.status == Status.FailedPayment) model.asFirstFailedPaymentTimeViewState()
            else ReSchedulePaymentViewState.Hide
        }
        .flowOn(dispatcher)

    /**
     * Example: an amount of "50.00" replaces {AMOUNT_PLACEHOLDER} in the description with 50.00. A
     * null amount removes the placeholder and leaves nothing in its place.
     */
    private fun SubscriptionInfoModel.asFirstFailedPaymentTimeViewState(): ReSchedulePaymentViewState.Data {
        return ReSchedulePaymentViewState.Data(
            title = configVars.goPassSchedulePaymentTitle,
            description = configVars.goPassSchedulePaymentDescription.replace(
                "{AMOUNT_PLACEHOLDER}",
                amount ?: ""
            ),
            primaryCtaText = configVars.goPassSchedulePaymentPrimaryCta,
            secondaryCtaText = configVars.goPassSchedulePaymentSecondaryCta,
            disclaimer = configVars.goPassSchedulePaymentAgreementText,
            linkText = configVars.goPassSchedulePaymentAgreementLink
        )
    }

    override fun dismissFirstTimeUse() {
        firstTimeUseFlag.value = true
    }

    companion object
}
