/*
 * Holds one offer location as an immutable value, mixing plain fields with the GraphQL query's own
 * address and hours types, so it follows that schema.
 */
package com.ralvorio.data.cashbackrewards.model

import com.ralvorio.graphql.models.CashbackRewardsOffersQuery
import com.google.android.gms.maps.model.LatLng

data class CashbackOfferLocation(
  val locationUuid: String,
  val locationName: String,
  val locationLogoUrl: String?,
  val locationType: DomainCashbackOfferLocationType,
  val googlePlaceId: String?,
  val locationLatLon: LatLng,
  val locationAddress: CashbackRewardsOffersQuery.LocationAddress,
  val locationHours: List<CashbackRewardsOffersQuery.LocationHour>
)
