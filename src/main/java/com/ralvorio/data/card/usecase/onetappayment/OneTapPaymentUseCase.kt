/*
 * Creates a one-tap payment through the payments repository. On success, it returns the requested
 * amount with a locally taken timestamp. On failure, the repository's exception is passed through
 * unchanged.
 */
package com.ralvorio.data.card.usecase.onetappayment

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.card.models.PaymentDetails
import com.ralvorio.data.card.repos.payments.PaymentsRepository
import java.time.ZonedDateTime
import java.util.UUID

class OneTapPaymentUseCase(
    private val paymentsRepository: PaymentsRepository,
) {
    suspend fun makeOneTapPayment(
        amount: Cents
    ): Try<OneTapPaymentResult> {
        // A fresh random id is generated on every call, so each request carries a distinct payment
        // id.
        val paymentId = UUID.randomUUID().toString()
        // Taken on the device before the request is sent, not read from the server response.
        val paymentDate = ZonedDateTime.now()

        val payment = PaymentDetails(
            paymentId = paymentId,
            paymentAmountCents = amount,
        )

        return when (val createPaymentRequestTry = paymentsRepository.createPaymentV2(payment)) {
            is Try.Success -> {
                Try.Success(createPaymentResult(amount, paymentDate))
            }

            is Try.Failure -> {
                Try.Failure(createPaymentRequestTry.exception)
            }
        }
    }

    private fun createPaymentResult(
        paymentAmount: Cents,
        paymentDate: ZonedDateTime,
    ) = OneTapPaymentResult(
        paymentAmount = paymentAmount,
        paymentDate = paymentDate,
    )
}
