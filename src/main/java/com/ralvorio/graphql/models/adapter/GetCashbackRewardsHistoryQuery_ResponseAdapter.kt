/*
 * Converts the JSON response of the cashback rewards history query to and from the
 * GetCashbackRewardsHistoryQuery model classes, with one adapter object per nested object in the
 * response. Reading starts at Data and descends through Offers and GetCashbackRewardsHistory into
 * Pagination and a list of ClaimedOffer, each of which pulls in LocationData (with LocationLatLon,
 * LocationAddress and LocationHour), OfferState and a list of DiscountInfo. Every fromJson
 * collects keys into local vars through a selectName loop, in whatever order they arrive, then
 * builds the model, routing each required key that never appeared to missingField. Every toJson
 * writes its keys in RESPONSE_NAMES order and leaves the enclosing braces to its caller, such as
 * the obj() wrappers used here. The adapters keep no state between calls; everything lives in the
 * locals of one call.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.GetCashbackRewardsHistoryQuery
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.ralvorio.graphql.models.type.CashbackOfferLocationType
import com.ralvorio.graphql.models.type.DayOfWeek
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.CashbackOfferClaimState_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.CashbackOfferLocationType_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.DayOfWeek_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

/**
 * Each nested adapter handles only one object's keys and hands deeper objects to a sibling adapter
 * in this object, so the chain of calls follows the nesting of the response.
 */
public object GetCashbackRewardsHistoryQuery_ResponseAdapter {
  public object Data : Adapter<GetCashbackRewardsHistoryQuery.Data> {
    /**
     * selectName returns a key's position in this list, so 0 means "offers"; the when branches
     * below are keyed by these positions, and reordering any RESPONSE_NAMES list without
     * renumbering its branches would send values to the wrong field.
     */
    public val RESPONSE_NAMES = listOf<String>("offers")

    /**
     * This adapter issues no beginObject or endObject itself, so the reader must already be inside
     * the object when fromJson is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.Data {
      var offers: GetCashbackRewardsHistoryQuery.Offers? = null
      // The loop ends as soon as selectName yields anything other than 0, the only branch here; a
      // key that appears twice just overwrites offers with the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // offers is nullable in the model, so nullable() lets a JSON null through as Kotlin
            // null, while obj() steps into and out of the nested object around Offers.fromJson.
            offers = Offers.obj(false).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Unlike every other adapter in this object, each of which requires at least one key, there
      // is no missingField check here: an absent offers key gives Data(offers = null) instead of
      // an error.
      return GetCashbackRewardsHistoryQuery.Data(
        offers = offers
      )
    }

    /**
     * Writes only the name/value pairs; the surrounding braces are the caller's job, the same
     * split as on the reading side.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.Data,
    ) {
      writer.name("offers")
      // The same nullable() and obj() stack as in fromJson, so a null offers is written as JSON
      // null and a present one as a nested object.
      Offers.obj(false).nullable().toJson(writer, customScalarAdapters, value.offers)
    }
  }

  public object Offers : Adapter<GetCashbackRewardsHistoryQuery.Offers> {
    public val RESPONSE_NAMES = listOf<String>("getCashbackRewardsHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.Offers {
      var getCashbackRewardsHistory: GetCashbackRewardsHistoryQuery.GetCashbackRewardsHistory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // There is no nullable() wrapper here, unlike offers in Data, because the model field
            // is non-null; only the absent-key case is handled after the loop.
            getCashbackRewardsHistory = GetCashbackRewardsHistory.obj(false).fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      // A required key that never arrived leaves its var null, so the reader and the field name go
      // to missingField instead.
      return GetCashbackRewardsHistoryQuery.Offers(
        getCashbackRewardsHistory = getCashbackRewardsHistory
            ?: missingField(reader, "getCashbackRewardsHistory")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.Offers,
    ) {
      writer.name("getCashbackRewardsHistory")
      GetCashbackRewardsHistory.obj(false).toJson(writer, customScalarAdapters,
          value.getCashbackRewardsHistory)
    }
  }

  public object GetCashbackRewardsHistory : Adapter<GetCashbackRewardsHistoryQuery.GetCashbackRewardsHistory> {
    /**
     * Two keys, so selectName yields 0 for pagination and 1 for claimedOffers, matching the
     * branches below.
     */
    public val RESPONSE_NAMES = listOf<String>("pagination", "claimedOffers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.GetCashbackRewardsHistory {
      var pagination: GetCashbackRewardsHistoryQuery.Pagination? = null
      var claimedOffers: List<GetCashbackRewardsHistoryQuery.ClaimedOffer>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            pagination = Pagination.obj(false).fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // list() reads the JSON array element by element, each one through ClaimedOffer
            // wrapped in obj(); an empty array gives an empty list, which counts as present and is
            // not sent to missingField.
            claimedOffers = ClaimedOffer.obj(false).list().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Both keys are required; if pagination arrives but claimedOffers never does, the first
      // elvis passes and the second calls missingField with "claimedOffers", which does not
      // return, so no partial object is built.
      return GetCashbackRewardsHistoryQuery.GetCashbackRewardsHistory(
        pagination = pagination ?: missingField(reader, "pagination"),
        claimedOffers = claimedOffers ?: missingField(reader, "claimedOffers")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.GetCashbackRewardsHistory,
    ) {
      writer.name("pagination")
      Pagination.obj(false).toJson(writer, customScalarAdapters, value.pagination)
      writer.name("claimedOffers")
      // The list is written as a JSON array in the order the list holds it, each element as an
      // object through ClaimedOffer.toJson.
      ClaimedOffer.obj(false).list().toJson(writer, customScalarAdapters,
          value.claimedOffers)
    }
  }

  public object Pagination : Adapter<GetCashbackRewardsHistoryQuery.Pagination> {
    public val RESPONSE_NAMES = listOf<String>("totalCount", "nextPageStart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.Pagination {
      var totalCount: Int? = null
      var nextPageStart: Int? = null
      // Example: {"nextPageStart": 20, "totalCount": 57} makes selectName return 1 and then 0, so
      // key order in the response does not matter and the result is Pagination(totalCount = 57,
      // nextPageStart = 20).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // IntAdapter has no nullable wrapper here, matching the required check after the loop.
            totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            nextPageStart = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Both counts are required Ints with no default, so a response missing either one reaches
      // missingField.
      return GetCashbackRewardsHistoryQuery.Pagination(
        totalCount = totalCount ?: missingField(reader, "totalCount"),
        nextPageStart = nextPageStart ?: missingField(reader, "nextPageStart")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.Pagination,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("nextPageStart")
      IntAdapter.toJson(writer, customScalarAdapters, value.nextPageStart)
    }
  }

  public object ClaimedOffer : Adapter<GetCashbackRewardsHistoryQuery.ClaimedOffer> {
    public val RESPONSE_NAMES = listOf<String>("offerId", "locationData", "offerState",
        "discountInfo")

    /**
     * Each var stays null until its branch runs; after the loop every one of the four is checked,
     * since all four keys are required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.ClaimedOffer {
      var offerId: String? = null
      var locationData: GetCashbackRewardsHistoryQuery.LocationData? = null
      var offerState: GetCashbackRewardsHistoryQuery.OfferState? = null
      var discountInfo: List<GetCashbackRewardsHistoryQuery.DiscountInfo>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // offerId is read through StringAdapter with no nullable wrapper, since the model
            // requires it.
            offerId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            locationData = LocationData.obj(false).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            offerState = OfferState.obj(false).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // Like claimedOffers, an empty discountInfo array is a valid value; only a missing key
            // fails.
            discountInfo = DiscountInfo.obj(false).list().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Kotlin evaluates these arguments in the order written, so when several keys are missing
      // the first listed, offerId, is the one reported by missingField.
      return GetCashbackRewardsHistoryQuery.ClaimedOffer(
        offerId = offerId ?: missingField(reader, "offerId"),
        locationData = locationData ?: missingField(reader, "locationData"),
        offerState = offerState ?: missingField(reader, "offerState"),
        discountInfo = discountInfo ?: missingField(reader, "discountInfo")
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order while fromJson accepts any order, so a round trip
     * keeps the values but not necessarily the original key order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.ClaimedOffer,
    ) {
      writer.name("offerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
      writer.name("locationData")
      LocationData.obj(false).toJson(writer, customScalarAdapters, value.locationData)
      writer.name("offerState")
      OfferState.obj(false).toJson(writer, customScalarAdapters, value.offerState)
      writer.name("discountInfo")
      DiscountInfo.obj(false).list().toJson(writer, customScalarAdapters,
          value.discountInfo)
    }
  }

  public object LocationData : Adapter<GetCashbackRewardsHistoryQuery.LocationData> {
    /**
     * Eight keys indexed 0 to 7; locationLogo (1) and googlePlaceId (3) are the only ones read
     * with nullable adapters.
     */
    public val RESPONSE_NAMES = listOf<String>("locationName", "locationLogo", "locationType",
        "googlePlaceId", "locationUuid", "locationLatLon", "locationAddress", "locationHours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.LocationData {
      var locationName: String? = null
      var locationLogo: String? = null
      var locationType: CashbackOfferLocationType? = null
      var googlePlaceId: String? = null
      var locationUuid: String? = null
      var locationLatLon: GetCashbackRewardsHistoryQuery.LocationLatLon? = null
      var locationAddress: GetCashbackRewardsHistoryQuery.LocationAddress? = null
      var locationHours: List<GetCashbackRewardsHistoryQuery.LocationHour>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            locationName = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // An absent locationLogo and a JSON null both leave the var null, and with no
            // missingField check after the loop both pass through as null.
            locationLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // locationType is decoded by the CashbackOfferLocationType enum adapter rather than
            // kept as a raw string.
            locationType =
                CashbackOfferLocationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            googlePlaceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            locationUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            // locationLatLon, locationAddress and locationHours each hand the nested value to
            // their own adapter in this object, with obj() entering and leaving each nested JSON
            // object.
            locationLatLon = LocationLatLon.obj(false).fromJson(reader, customScalarAdapters)
          }
          6 -> {
            locationAddress = LocationAddress.obj(false).fromJson(reader, customScalarAdapters)
          }
          7 -> {
            locationHours = LocationHour.obj(false).list().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Six of the eight fields are required, so a location lacking, say, locationUuid fails here
      // with missingField(reader, "locationUuid") even when every other key is present.
      return GetCashbackRewardsHistoryQuery.LocationData(
        locationName = locationName ?: missingField(reader, "locationName"),
        locationLogo = locationLogo,
        locationType = locationType ?: missingField(reader, "locationType"),
        googlePlaceId = googlePlaceId,
        locationUuid = locationUuid ?: missingField(reader, "locationUuid"),
        locationLatLon = locationLatLon ?: missingField(reader, "locationLatLon"),
        locationAddress = locationAddress ?: missingField(reader, "locationAddress"),
        locationHours = locationHours ?: missingField(reader, "locationHours")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.LocationData,
    ) {
      writer.name("locationName")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationName)
      writer.name("locationLogo")
      // A null locationLogo is written as JSON null rather than dropping the key, because the
      // nullable adapter writes the null value itself.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationLogo)
      writer.name("locationType")
      CashbackOfferLocationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.locationType)
      writer.name("googlePlaceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googlePlaceId)
      writer.name("locationUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationUuid)
      writer.name("locationLatLon")
      LocationLatLon.obj(false).toJson(writer, customScalarAdapters, value.locationLatLon)
      writer.name("locationAddress")
      LocationAddress.obj(false).toJson(writer, customScalarAdapters,
          value.locationAddress)
      writer.name("locationHours")
      LocationHour.obj(false).list().toJson(writer, customScalarAdapters,
          value.locationHours)
    }
  }

  public object LocationLatLon : Adapter<GetCashbackRewardsHistoryQuery.LocationLatLon> {
    public val RESPONSE_NAMES = listOf<String>("latitude", "longitude")

    /**
     * latitude and longitude are both read as Strings through StringAdapter, not as numbers, so
     * the model keeps them as text.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.LocationLatLon {
      var latitude: String? = null
      var longitude: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            latitude = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            longitude = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Both coordinates are required, so an object carrying only latitude fails on longitude.
      return GetCashbackRewardsHistoryQuery.LocationLatLon(
        latitude = latitude ?: missingField(reader, "latitude"),
        longitude = longitude ?: missingField(reader, "longitude")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.LocationLatLon,
    ) {
      writer.name("latitude")
      StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  public object LocationAddress : Adapter<GetCashbackRewardsHistoryQuery.LocationAddress> {
    /**
     * Eight keys indexed 0 to 7; only address2, address3 and address4 (positions 3, 4 and 5) are
     * optional.
     */
    public val RESPONSE_NAMES = listOf<String>("countryCode", "locality", "address1", "address2",
        "address3", "address4", "postalCode", "region")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.LocationAddress {
      var countryCode: String? = null
      var locality: String? = null
      var address1: String? = null
      var address2: String? = null
      var address3: String? = null
      var address4: String? = null
      var postalCode: String? = null
      var region: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            locality = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            address1 = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // address2 through address4 use NullableStringAdapter, so a JSON null is accepted and
            // kept as null.
            address2 = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          4 -> {
            address3 = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          5 -> {
            address4 = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          6 -> {
            postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          7 -> {
            region = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Example: an object with only countryCode, locality, address1, postalCode and region builds
      // an address with address2, address3 and address4 null, because those three skip the
      // missingField check.
      return GetCashbackRewardsHistoryQuery.LocationAddress(
        countryCode = countryCode ?: missingField(reader, "countryCode"),
        locality = locality ?: missingField(reader, "locality"),
        address1 = address1 ?: missingField(reader, "address1"),
        address2 = address2,
        address3 = address3,
        address4 = address4,
        postalCode = postalCode ?: missingField(reader, "postalCode"),
        region = region ?: missingField(reader, "region")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.LocationAddress,
    ) {
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("locality")
      StringAdapter.toJson(writer, customScalarAdapters, value.locality)
      writer.name("address1")
      StringAdapter.toJson(writer, customScalarAdapters, value.address1)
      writer.name("address2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address2)
      writer.name("address3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address3)
      writer.name("address4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address4)
      writer.name("postalCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("region")
      StringAdapter.toJson(writer, customScalarAdapters, value.region)
    }
  }

  public object LocationHour : Adapter<GetCashbackRewardsHistoryQuery.LocationHour> {
    /**
     * dayOfWeek goes through the DayOfWeek enum adapter, while openTime and closeTime are kept as
     * plain Strings whose format is not checked here.
     */
    public val RESPONSE_NAMES = listOf<String>("dayOfWeek", "openTime", "closeTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.LocationHour {
      var dayOfWeek: DayOfWeek? = null
      var openTime: String? = null
      var closeTime: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            dayOfWeek = DayOfWeek_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            openTime = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            closeTime = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All three keys are required, so an hours entry missing closeTime fails with missingField
      // instead of producing an entry with no closing time.
      return GetCashbackRewardsHistoryQuery.LocationHour(
        dayOfWeek = dayOfWeek ?: missingField(reader, "dayOfWeek"),
        openTime = openTime ?: missingField(reader, "openTime"),
        closeTime = closeTime ?: missingField(reader, "closeTime")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.LocationHour,
    ) {
      writer.name("dayOfWeek")
      DayOfWeek_ResponseAdapter.toJson(writer, customScalarAdapters, value.dayOfWeek)
      writer.name("openTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.openTime)
      writer.name("closeTime")
      StringAdapter.toJson(writer, customScalarAdapters, value.closeTime)
    }
  }

  public object OfferState : Adapter<GetCashbackRewardsHistoryQuery.OfferState> {
    /**
     * Keys indexed 0 to 3; claimExpiration (1) and redeemExpiration (3) are both values of the
     * Time custom scalar converted to Instant.
     */
    public val RESPONSE_NAMES = listOf<String>("claimState", "claimExpiration",
        "durationCompletePurchaseSeconds", "redeemExpiration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.OfferState {
      var claimState: CashbackOfferClaimState? = null
      var claimExpiration: Instant? = null
      var durationCompletePurchaseSeconds: Int? = null
      var redeemExpiration: Instant? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            claimState =
                CashbackOfferClaimState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // The Instant comes from the adapter that customScalarAdapters holds for Time.type, so
            // how the JSON value becomes an Instant depends on what is registered there for that
            // scalar.
            claimExpiration = customScalarAdapters.responseAdapterFor<Instant>(Time.type).fromJson(reader,
                customScalarAdapters)
          }
          2 -> {
            // An Int with no nullable wrapper, matching its required check after the loop.
            durationCompletePurchaseSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // redeemExpiration is read through ManualPaymentViewUtils.resolveAndAdapt, given
            // customScalarAdapters, Time.type and the reader, and its result is cast with as
            // Instant?, so a null result stays null while any non-Instant result would make the
            // cast throw ClassCastException.
            redeemExpiration = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.type, reader, customScalarAdapters) as Instant?
          }
          else -> break
        }
      }
      // redeemExpiration is the one optional field here and stays null when the key is absent; the
      // other three are checked in the order written, so claimState is reported first if several
      // are missing.
      return GetCashbackRewardsHistoryQuery.OfferState(
        claimState = claimState ?: missingField(reader, "claimState"),
        claimExpiration = claimExpiration ?: missingField(reader, "claimExpiration"),
        durationCompletePurchaseSeconds = durationCompletePurchaseSeconds
            ?: missingField(reader, "durationCompletePurchaseSeconds"),
        redeemExpiration = redeemExpiration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.OfferState,
    ) {
      writer.name("claimState")
      CashbackOfferClaimState_ResponseAdapter.toJson(writer, customScalarAdapters, value.claimState)
      writer.name("claimExpiration")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).toJson(writer, customScalarAdapters,
          value.claimExpiration)
      writer.name("durationCompletePurchaseSeconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationCompletePurchaseSeconds)
      writer.name("redeemExpiration")
      // Writing goes straight to the registered Time adapter wrapped in nullable(), so a null
      // redeemExpiration is written as JSON null.
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer,
          customScalarAdapters, value.redeemExpiration)
    }
  }

  public object DiscountInfo : Adapter<GetCashbackRewardsHistoryQuery.DiscountInfo> {
    /**
     * Nine keys indexed 0 to 8; only discountId and text are required, and the other seven all use
     * nullable adapters.
     */
    public val RESPONSE_NAMES = listOf<String>("discountId", "text", "detailText",
        "offPerGallonCents", "fuelSignPriceCents", "fuelGrade", "percentOff", "maxCashbackCents",
        "minSpendCents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCashbackRewardsHistoryQuery.DiscountInfo {
      var discountId: Int? = null
      var text: String? = null
      var detailText: String? = null
      var offPerGallonCents: Int? = null
      var fuelSignPriceCents: Int? = null
      var fuelGrade: String? = null
      var percentOff: Double? = null
      var maxCashbackCents: Double? = null
      var minSpendCents: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            discountId = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            text = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            detailText = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          }
          3 -> {
            // offPerGallonCents and fuelSignPriceCents are nullable Ints, whereas percentOff,
            // maxCashbackCents and minSpendCents below are nullable Doubles, so a whole number
            // such as 150 in one of those three arrives as 150.0.
            offPerGallonCents = NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          4 -> {
            fuelSignPriceCents = NullableIntAdapter.fromJson(reader,
                customScalarAdapters)
          }
          5 -> {
            fuelGrade = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          6 -> {
            percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          7 -> {
            maxCashbackCents = NullableDoubleAdapter.fromJson(reader,
                customScalarAdapters)
          }
          8 -> {
            minSpendCents = NullableDoubleAdapter.fromJson(reader,
                customScalarAdapters)
          }
          else -> break
        }
      }
      // Example: {"discountId": 7, "text": "a"} gives DiscountInfo(discountId = 7, text = "a")
      // with the seven other fields null; dropping text instead makes missingField fire with
      // "text".
      return GetCashbackRewardsHistoryQuery.DiscountInfo(
        discountId = discountId ?: missingField(reader, "discountId"),
        text = text ?: missingField(reader, "text"),
        detailText = detailText,
        offPerGallonCents = offPerGallonCents,
        fuelSignPriceCents = fuelSignPriceCents,
        fuelGrade = fuelGrade,
        percentOff = percentOff,
        maxCashbackCents = maxCashbackCents,
        minSpendCents = minSpendCents
      )
    }

    /**
     * Every one of the nine keys is written, with null fields written as JSON null, so the output
     * always has all nine keys even when fromJson read an object that had only two.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCashbackRewardsHistoryQuery.DiscountInfo,
    ) {
      writer.name("discountId")
      IntAdapter.toJson(writer, customScalarAdapters, value.discountId)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("detailText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailText)
      writer.name("offPerGallonCents")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.offPerGallonCents)
      writer.name("fuelSignPriceCents")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.fuelSignPriceCents)
      writer.name("fuelGrade")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelGrade)
      writer.name("percentOff")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
      writer.name("maxCashbackCents")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.maxCashbackCents)
      writer.name("minSpendCents")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.minSpendCents)
    }
  }
}
