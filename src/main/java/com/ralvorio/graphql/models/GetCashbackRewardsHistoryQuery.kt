/*
 * Defines a paged GraphQL query for the history of claimed cashback offers, and decodes the reply
 * into a tree of data classes from Data down to discount, state and location details. It takes one
 * variable, pageStart. The Apollo runtime sends the operation using id, document and name, and
 * writes pageStart through serializeVariables. It parses the JSON with the adapter from adapter().
 * Each reply carries a Pagination holding totalCount and nextPageStart. Because the query is a
 * data class, two instances are equal only when their pageStart values match.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetCashbackRewardsHistoryQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.ralvorio.graphql.models.type.CashbackOfferLocationType
import com.ralvorio.graphql.models.type.DayOfWeek

import java.time.Instant

/**
 * pageStart fills the non-null Int! variable of the document, and any Int is sent unchanged; for
 * example, 20 is written as "pageStart": 20.
 */
data class GetCashbackRewardsHistoryQuery(
  val pageStart: Int
) : Query<GetCashbackRewardsHistoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetCashbackRewardsHistoryQuerySelections.historyOffersSelections)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes a single name and value pair into the JSON object being built. withDefaultValues has no
   * effect here, since the variable declares no default.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("pageStart")
    IntAdapter.toJson(writer, customScalarAdapters, this.pageStart)
  }

  override fun adapter(): Adapter<Data> = GetCashbackRewardsHistoryQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val offers: Offers?
  ) : Query.Data

  data class Offers(
    val getCashbackRewardsHistory: GetCashbackRewardsHistory
  )

  /**
   * Both members are non-null in this model. An empty claimedOffers list is still a valid page
   * that carries pagination.
   */
  data class GetCashbackRewardsHistory(
    val pagination: Pagination,
    val claimedOffers: List<ClaimedOffer>
  )

  data class Pagination(
    val totalCount: Int,
    val nextPageStart: Int
  )

  data class ClaimedOffer(
    val offerId: String,
    val locationData: LocationData,
    val offerState: OfferState,
    val discountInfo: List<DiscountInfo>
  )

  data class LocationData(
    val locationName: String,
    val locationLogo: String?,
    val locationType: CashbackOfferLocationType,
    val googlePlaceId: String?,
    val locationUuid: String,
    val locationLatLon: LocationLatLon,
    val locationAddress: LocationAddress,
    val locationHours: List<LocationHour>
  )

  /**
   * Coordinates arrive as strings, not numbers, so they must be parsed before any arithmetic.
   */
  data class LocationLatLon(
    val latitude: String,
    val longitude: String
  )

  data class LocationAddress(
    val countryCode: String,
    val locality: String,
    val address1: String,
    val address2: String?,
    val address3: String?,
    val address4: String?,
    val postalCode: String,
    val region: String
  )

  /**
   * Opening and closing times stay as the server's strings, and no time parsing happens here.
   */
  data class LocationHour(
    val dayOfWeek: DayOfWeek,
    val openTime: String,
    val closeTime: String
  )

  /**
   * claimExpiration is always present and decoded as java.time.Instant, while redeemExpiration may
   * be null.
   */
  data class OfferState(
    val claimState: CashbackOfferClaimState,
    val claimExpiration: Instant,
    val durationCompletePurchaseSeconds: Int,
    val redeemExpiration: Instant?
  )

  /**
   * Amount fields mix types: offPerGallonCents and fuelSignPriceCents are Int, while percentOff,
   * maxCashbackCents and minSpendCents are Double. Every field after text may be null.
   */
  data class DiscountInfo(
    val discountId: Int,
    val text: String,
    val detailText: String?,
    val offPerGallonCents: Int?,
    val fuelSignPriceCents: Int?,
    val fuelGrade: String?,
    val percentOff: Double?,
    val maxCashbackCents: Double?,
    val minSpendCents: Double?
  )

  companion object {
    const val OPERATION_ID: String = "d00fcfa8276540de56e0f65e7a1e8afd6a9899b2155ae9bd6da689c83c5f7ccc"

    // The dollar signs are escaped so that Kotlin keeps \$pageStart literally instead of treating
    // it as a string template. The variable is nested inside the input object as
    // pagination.pageStart.
    val OPERATION_DOCUMENT: String
      get() = "query GetCashbackRewardsHistory(\$pageStart: Int!) { offers { getCashbackRewardsHistory(input: { pagination: { pageStart: \$pageStart }  } ) { pagination { totalCount nextPageStart } claimedOffers { offerId locationData { locationName locationLogo locationType googlePlaceId locationUuid locationLatLon { latitude longitude } locationAddress { countryCode locality address1 address2 address3 address4 postalCode region } locationHours { dayOfWeek openTime closeTime } } offerState { claimState claimExpiration durationCompletePurchaseSeconds redeemExpiration } discountInfo { discountId text detailText offPerGallonCents fuelSignPriceCents fuelGrade percentOff maxCashbackCents minSpendCents } } } } }"

    const val OPERATION_NAME: String = "GetCashbackRewardsHistory"
  }
}
