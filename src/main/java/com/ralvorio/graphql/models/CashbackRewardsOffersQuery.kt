package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.CashbackRewardsOffersQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.ralvorio.graphql.models.type.CashbackOfferLocationType
import com.ralvorio.graphql.models.type.DayOfWeek
import com.ralvorio.graphql.models.type.adapter.CashbackOfferLocationType_ResponseAdapter
import java.time.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RemoveRedundantQualifierName", "PrivatePropertyName")
class CashbackRewardsOffersQuery(
  val latitude: String,
  val longitude: String,
  val radiusMetres: Int,
  val desiredOfferCount: Int,
  val locationTypeFilter: List<CashbackOfferLocationType>
) : Query<CashbackRewardsOffersQuery.Data> {
  // Writes each operation variable under its name, in the order of the query's declaration.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each n0 call comes before its value. The value adapters are fetched once and reused for the
    // second field of the same scalar type.
    writer.name("latitude")
    val stringAdapter = StringAdapter
    stringAdapter.toJson(writer, customScalarAdapters, latitude)
    writer.name("longitude")
    stringAdapter.toJson(writer, customScalarAdapters, longitude)
    writer.name("radiusMetres")
    val intAdapter = IntAdapter
    intAdapter.toJson(writer, customScalarAdapters, radiusMetres)
    writer.name("desiredOfferCount")
    intAdapter.toJson(writer, customScalarAdapters, desiredOfferCount)
    writer.name("locationTypeFilter")
    // The document declares this as [CashbackOfferLocationType!]!, so neither the list nor its
    // elements may be null, which the Kotlin type also enforces.
    CashbackOfferLocationType_ResponseAdapter.list().toJson(writer, customScalarAdapters, locationTypeFilter)
  }

  override fun adapter(): Adapter<Data> = CashbackRewardsOffersQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.CashbackRewardsOffersQuerySelections.offersRootField)
    .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Equality covers exactly the five operation variables, so two queries built with the same
   * arguments compare equal. hashCode must keep using the same fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other === null || this::class != other::class) return false

    other as CashbackRewardsOffersQuery

    return latitude == other.latitude &&
        longitude == other.longitude &&
        radiusMetres == other.radiusMetres &&
        desiredOfferCount == other.desiredOfferCount &&
        locationTypeFilter == other.locationTypeFilter
  }

  /**
   * The usual 31-multiplier fold, overflowing silently. Int.hashCode() is the value itself, so
   * radiusMetres = 500 adds 500 at its step.
   */
  override fun hashCode(): Int {
    var result = latitude.hashCode()
    result = 31 * result + longitude.hashCode()
    result = 31 * result + radiusMetres.hashCode()
    result = 31 * result + desiredOfferCount.hashCode()
    result = 31 * result + locationTypeFilter.hashCode()
    return result
  }

  override fun toString(): String = "CashbackRewardsOffersQuery(latitude=$latitude, longitude=$longitude, radiusMetres=$radiusMetres, desiredOfferCount=$desiredOfferCount, locationTypeFilter=$locationTypeFilter)"

  /**
   * offers is nullable, so callers must handle a response without it even though everything
   * beneath is non-null.
   */
  data class Data(
    val offers: Offers?
  ) : Query.Data {
    override fun toString(): String = "Data(offers=$offers)"
  }

  data class Offers(
    val getCashbackRewardsOffers: GetCashbackRewardsOffers
  ) {
    override fun toString(): String = "Offers(getCashbackRewardsOffers=$getCashbackRewardsOffers)"
  }

  data class GetCashbackRewardsOffers(
    val cashbackOffers: List<CashbackOffer>
  ) {
    override fun toString(): String = "GetCashbackRewardsOffers(cashbackOffers=$cashbackOffers)"
  }

  data class CashbackOffer(
    val offerId: String,
    val locationData: LocationData,
    val offerState: OfferState,
    val discountInfo: List<DiscountInfo>
  ) {
    override fun toString(): String = "CashbackOffer(offerId=$offerId, locationData=$locationData, offerState=$offerState, discountInfo=$discountInfo)"
  }

  data class LocationData(
    val locationName: String,
    val locationLogo: String?,
    val locationType: CashbackOfferLocationType,
    val googlePlaceId: String?,
    val locationLatLon: LocationLatLon,
    val locationAddress: LocationAddress,
    val locationHours: List<LocationHour>,
    val locationUuid: String
  ) {
    override fun toString(): String = "LocationData(locationName=$locationName, locationLogo=$locationLogo, locationType=$locationType, googlePlaceId=$googlePlaceId, locationLatLon=$locationLatLon, locationAddress=$locationAddress, locationHours=$locationHours, locationUuid=$locationUuid)"
  }

  /**
   * Coordinates stay as strings, matching the String! latitude and longitude variables. No numeric
   * parsing happens in this class.
   */
  data class LocationLatLon(
    val latitude: String,
    val longitude: String
  ) {
    override fun toString(): String = "LocationLatLon(latitude=$latitude, longitude=$longitude)"
  }

  data class LocationAddress(
    val countryCode: String,
    val locality: String,
    val address1: String,
    val address2: String?,
    val address3: String?,
    val address4: String?,
    val postalCode: String,
    val region: String
  ) {
    override fun toString(): String = "LocationAddress(countryCode=$countryCode, locality=$locality, address1=$address1, address2=$address2, address3=$address3, address4=$address4, postalCode=$postalCode, region=$region)"
  }

  data class LocationHour(
    val dayOfWeek: DayOfWeek,
    val openTime: String,
    val closeTime: String
  ) {
    override fun toString(): String = "LocationHour(dayOfWeek=$dayOfWeek, openTime=$openTime, closeTime=$closeTime)"
  }

  /**
   * claimExpiration is always present, while redeemExpiration may be null.
   */
  data class OfferState(
    val claimState: CashbackOfferClaimState,
    val claimExpiration: Instant,
    val redeemExpiration: Instant?,
    val durationCompletePurchaseSeconds: Int
  ) {
    override fun toString(): String = "OfferState(claimState=$claimState, claimExpiration=$claimExpiration, redeemExpiration=$redeemExpiration, durationCompletePurchaseSeconds=$durationCompletePurchaseSeconds)"
  }

  /**
   * The fuel amounts in cents are Int, while maxCashbackCents and minSpendCents are Double.
   * Convert them to one type before combining them. Every field except discountId and text may be
   * null.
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
  ) {
    override fun toString(): String = "DiscountInfo(discountId=$discountId, text=$text, detailText=$detailText, offPerGallonCents=$offPerGallonCents, fuelSignPriceCents=$fuelSignPriceCents, fuelGrade=$fuelGrade, percentOff=$percentOff, maxCashbackCents=$maxCashbackCents, minSpendCents=$minSpendCents)"
  }

  companion object {
    const val OPERATION_ID: String =
        "a1180d3c5f0046fbc6d031dc034dc58582307bd13493d7f84b60bad7556d68ac"

    /**
     * Each $name declared here must match a string passed to writer.n0 in b(), and every field
     * selected here needs a property in the data classes below. Renaming in one place alone breaks
     * the pairing.
     */
    val OPERATION_DOCUMENT: String =
        "query CashbackRewardsOffers(${'$'}latitude: String!, ${'$'}longitude: String!, ${'$'}radiusMetres: Int!, ${'$'}desiredOfferCount: Int!, ${'$'}locationTypeFilter: [CashbackOfferLocationType!]!) { offers { getCashbackRewardsOffers(input: { locationLatLon: { latitude: ${'$'}latitude longitude: ${'$'}longitude }  radiusMetres: ${'$'}radiusMetres desiredOfferCount: ${'$'}desiredOfferCount locationTypeFilter: ${'$'}locationTypeFilter } ) { cashbackOffers { offerId locationData { locationName locationLogo locationType googlePlaceId locationLatLon { latitude longitude } locationAddress { countryCode locality address1 address2 address3 address4 postalCode region } locationHours { dayOfWeek openTime closeTime } locationUuid } offerState { claimState claimExpiration redeemExpiration durationCompletePurchaseSeconds } discountInfo { discountId text detailText offPerGallonCents fuelSignPriceCents fuelGrade percentOff maxCashbackCents minSpendCents } } } } }"

    val OPERATION_NAME: String = "CashbackRewardsOffers"
  }
}
