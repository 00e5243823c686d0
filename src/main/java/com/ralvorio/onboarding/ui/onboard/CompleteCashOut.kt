/*
 * Creates a cash-out through the repository. On success it reports the cash-out to analytics,
 * stores the amounts and activation dates in onboarding preferences, and advances the funnel. On
 * failure it emits a single error event.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.cashout.utils.trackCashOutRequested
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.toDollars
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.tracking.models.AnalyticsParameter
import com.ralvorio.tracking.models.CashOutSource
import com.ralvorio.ui.util.livedata.setSingleEventValue

internal suspend fun OnboardViewModel.completeCashOut(
    request: ActivationRequest,
    cashOutAmount: Cents,
    tipAmount: Cents,
) {
    val createCashOutResponse = cashOutRepository.createCashOut(request)
    // The loading state is hidden once, before the branch, so both outcomes clear it.
    hideLoadingState()
    when (createCashOutResponse) {
        is Try.Success -> {
            val postingDate = createCashOutResponse.value.activation.postingDate
            val repaymentDate = createCashOutResponse.value.activation.repaymentDate
            // Tracking receives the amounts converted to dollars, while the preferences below keep
            // the raw cent values.
            trackingManager.trackCashOutRequested(
                source = CashOutSource.OnboardingFunnel,
                isExpressCashOut = false,
                cashOutAmount = cashOutAmount.toDollars(),
                tipAmount = tipAmount.toDollars(),
                extraProperties = mapOf(
                    "postingDate" to postingDate,
                    "repaymentDate" to repaymentDate,
                    AnalyticsParameter.TransferType.value to "non CAWFE",
                ),
            )
            // The preferences are written before completeAndGoNext runs, so they already hold this
            // cash-out's amounts and dates when the funnel advances.
            onboardingSharedPrefs.apply {
                funnelCashOutAmount = cashOutAmount.value
                funnelTipAmount = tipAmount.value
                lastCashoutPostingDate = postingDate
                lastCashoutRepayDate = repaymentDate
            }
            completeAndGoNext()
        }
        is Try.Failure -> {
            // A failed cash-out is not retried and the funnel does not advance. Only the error
            // event is emitted.
            mutableEvents.setSingleEventValue(
                OnboardEvent.Error(throwable = createCashOutResponse.exception),
            )
        }
    }
}
