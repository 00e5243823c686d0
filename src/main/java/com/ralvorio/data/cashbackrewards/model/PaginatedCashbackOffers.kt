/*
 * Holds one page of domain offers with the next page number.
 */
package com.ralvorio.data.cashbackrewards.model

data class PaginatedCashbackOffers(
    val nextPage: Int,
    val offers: List<DomainCashbackOffer>
)
