/*
 * Joins one offer's id and location with the query's offer state and its discounts.
 */
package com.ralvorio.data.cashbackrewards.model

import com.ralvorio.graphql.models.CashbackRewardsOffersQuery

data class DomainCashbackOffer(
  val offerId: String,
  val locationData: CashbackOfferLocation,
  val offerState: CashbackRewardsOffersQuery.OfferState,
  val discountInfo: List<DomainDiscountInfo>
)
