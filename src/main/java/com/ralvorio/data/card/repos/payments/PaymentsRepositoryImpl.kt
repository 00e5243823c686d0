/*
 * Implements PaymentsRepository by delegating each call to CardApi. Domain payment details are
 * rebuilt as the network model, the API result goes through toTry, and its value is turned into a
 * domain model by the imported map overloads or a direct constructor call. The class keeps no
 * state besides the injected api.
 */
package com.ralvorio.data.card.repos.payments

import com.ralvorio.core.Try
import com.ralvorio.data.card.mappers.map
import com.ralvorio.data.card.models.ManualLBAPaymentResponse
import com.ralvorio.data.card.models.ManualPaymentInfo
import com.ralvorio.data.card.models.PaymentAccount
import com.ralvorio.data.card.models.PaymentDetails
import com.ralvorio.data.card.models.SecuredAccountPaymentResponse
import com.ralvorio.network.card.api.CardApi
import com.ralvorio.network.util.extensions.toTry

class PaymentsRepositoryImpl(
        private val api: CardApi
) : PaymentsRepository {

    /**
     * The network PaymentDetails is fully qualified because it shares its simple name with the
     * imported domain type. The amount is unwrapped to its raw cent value via value.
     */
    override suspend fun createManualLBAPayment(paymentDetails: PaymentDetails): Try<ManualLBAPaymentResponse> =
            api.postManualLBAPayment(
                    com.ralvorio.network.card.model.PaymentDetails(
                            paymentId = paymentDetails.paymentId,
                            paymentAmountCents = paymentDetails.paymentAmountCents.value)
            ).toTry().map { manualLbaPaymentResponse ->
                map(manualLbaPaymentResponse)
            }

    override suspend fun getExternalPaymentAccount(): Try<PaymentAccount?> =
            api.getPaymentAccount().toTry().map {
                // Arguments are positional, so accountNumber, routingNumber and bankName must stay
                // in the constructor's parameter order.
                PaymentAccount(
                        it.accountNumber,
                        it.routingNumber,
                        it.bankName
                )
            }

    /**
     * Builds the request the same way as createManualLBAPayment, but sends it through
     * postManualPaymentV2.
     */
    override suspend fun createPaymentV2(paymentDetails: PaymentDetails): Try<SecuredAccountPaymentResponse> =
            api.postManualPaymentV2(
                    com.ralvorio.network.card.model.PaymentDetails(
                            paymentId = paymentDetails.paymentId,
                            paymentAmountCents = paymentDetails.paymentAmountCents.value)
            ).toTry().map { securedAccountPaymentResponse ->
                map(securedAccountPaymentResponse)
            }

    override suspend fun getManualPaymentInfo(): Try<ManualPaymentInfo> =
            api.getManualPaymentDetails().toTry().map { cardStatus ->
                map(cardStatus)
            }
}
