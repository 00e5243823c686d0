/*
 * Declares the card payments data contract: suspending calls that submit a payment or read payment
 * account and manual payment details, each returning its outcome wrapped in Try.
 */
package com.ralvorio.data.card.repos.payments

import com.ralvorio.core.Try
import com.ralvorio.data.card.models.ManualLBAPaymentResponse
import com.ralvorio.data.card.models.ManualPaymentInfo
import com.ralvorio.data.card.models.PaymentAccount
import com.ralvorio.data.card.models.PaymentDetails
import com.ralvorio.data.card.models.SecuredAccountPaymentResponse

interface PaymentsRepository {

    suspend fun createManualLBAPayment(paymentDetails: PaymentDetails): Try<ManualLBAPaymentResponse>

    suspend fun getExternalPaymentAccount(): Try<PaymentAccount?>

    /**
     * Takes the same PaymentDetails as createManualLBAPayment but yields a
     * SecuredAccountPaymentResponse instead.
     */
    suspend fun createPaymentV2(paymentDetails: PaymentDetails): Try<SecuredAccountPaymentResponse>

    suspend fun getManualPaymentInfo(): Try<ManualPaymentInfo>
}
