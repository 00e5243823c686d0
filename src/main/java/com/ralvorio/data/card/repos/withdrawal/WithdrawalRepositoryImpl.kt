/*
 * Implements the empty withdrawal repository, holding a card API and a string-keyed map that keeps
 * insertion order.
 */
package com.ralvorio.data.card.repos.withdrawal

import com.ralvorio.network.card.api.CardApi

class WithdrawalRepositoryImpl(
    private val api: CardApi
) : WithdrawalRepository {

    private val withdrawalsById: MutableMap<String, Any> = LinkedHashMap()
}
