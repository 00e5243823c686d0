/*
 * Makes a one-tap card payment for the given amount and reports the outcome as a single navigation
 * event. Both outcomes hide loading first.
 */
package com.landemex.models.viewmodel

import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.ui.util.livedata.setSingleEventValue
import java.util.Date

internal suspend fun HomeNavigationViewModel.runOneTapCardPayment(
    cents: Cents,
    positiveAction: Boolean,
) {
    // Success carries the amount and date used in the success event.
    when (val result = oneTapPaymentUseCase.makeOneTapPayment(cents)) {
        is Try.Success -> {
            hideLoading()
            // Epoch milliseconds; it is stored only on success, before the event is sent.
            val timestamp = Date().time
            homeStateSharedPrefs.setRalvoRioCardOneTapPaymentTimestamp(timestamp)
            // positiveAction is passed through as isClosedCardAccount.
            setSingleEventValue(navigationEvents, HomeNavigationEvent.OneTapCardPaymentSuccess(
                    paymentAmount = result.value.paymentAmount,
                    paymentDate = result.value.paymentDate,
                    isClosedCardAccount = positiveAction
                )
            )
        }
        is Try.Failure -> {
            // Failure details are not forwarded; the failure event carries no data.
            hideLoading()
            setSingleEventValue(navigationEvents, HomeNavigationEvent.OneTapCardPaymentFailed)
        }
    }
}
