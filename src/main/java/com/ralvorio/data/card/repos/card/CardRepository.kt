/*
 * Declares the card data operations as suspend functions that each return a Try: reading finance
 * details, creating a card account, activating a card, enrolling in the waitlist and reading
 * waitlist state.
 */
package com.ralvorio.data.card.repos.card

import com.ralvorio.core.Try
import com.ralvorio.data.card.models.DomainCardWaitlistState
import com.ralvorio.data.card.models.CardFinanceInformation
import com.ralvorio.data.card.models.CreateCardAccountRequest
import com.ralvorio.data.card.models.CreateCardAccountRequestV2
import com.ralvorio.data.card.models.LastFour
import com.ralvorio.network.card.model.CreateCardAccountDetails

interface CardRepository {
    suspend fun getCardFinanceDetails(cardId: String): Try<CardFinanceInformation>
    suspend fun createCardAccount(request: CreateCardAccountRequest): Try<CreateCardAccountDetails>
    /**
     * createCardAccountV3 takes the V2 request type, and the methods typed Try<Any> give callers
     * no typed response data.
     */
    suspend fun createCardAccountV3(request: CreateCardAccountRequestV2): Try<Any>
    suspend fun activateCardV2(cardId: String, lastFour: LastFour): Try<Any>
    suspend fun createCardWaitlistEnrollment(): Try<Any>
    suspend fun getCardWaitlistState(): Try<DomainCardWaitlistState>
}
