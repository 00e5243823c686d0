package com.ralvorio.network.card.api

import com.ralvorio.network.card.model.CreateCardAccountRequestV2
import com.ralvorio.network.card.model.Last4
import com.ralvorio.network.card.model.PaymentDetails
import com.ralvorio.network.card.model.UpdateCardUserSettingsV2Request

/**
 * Every call suspends, so it must run inside a coroutine. Results are typed Any?, so callers must
 * check the runtime type and handle null themselves.
 */
interface CardApi {

    suspend fun getCardAccount(): Any?

    suspend fun getCard(cardId: String): Any?

    suspend fun activateCard(cardId: String): Any?

    suspend fun createCardAccountV2(request: CreateCardAccountRequestV2): Any?

    suspend fun lockCard(cardId: String): Any?

    suspend fun updateCardUserSettingsV2(request: UpdateCardUserSettingsV2Request): Any?

    suspend fun addPaymentDetails(paymentDetails: PaymentDetails): Any?

    suspend fun getCardUserSettings(): Any?

    suspend fun getCards(): Any?

    suspend fun unlockCard(cardId: String): Any?

    suspend fun verifyCardLast4(cardId: String, last4: Last4): Any?

    suspend fun updatePaymentDetails(paymentDetails: PaymentDetails): Any?

    suspend fun getCardAccountStatus(): Any?
}
