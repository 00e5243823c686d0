/*
 * Converts the JSON of the cashback rewards offers query response into CashbackRewardsOffersQuery
 * model objects, and writes those objects back out as JSON. Each nested adapter's fromJson loops
 * over reader.selectName with its own responseFields and hands each matched index to a field
 * adapter. It builds the model once selectName gives an index with no branch. Its toJson writes
 * every name in that same order. Reading goes from Data to Offers, to GetCashbackRewardsOffers, to
 * a list of CashbackOffer, and then to LocationData, OfferState and DiscountInfo. LocationData
 * reaches LocationLatLon, LocationAddress and LocationHour. Required fields still null after the
 * loop go to missingField, and nullable ones stay null.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.ralvorio.graphql.models.CashbackRewardsOffersQuery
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
 * Holds one adapter object per selection level. None of them keeps state between calls beyond its
 * fixed responseFields list, so the same objects serve every read and write.
 */
object CashbackRewardsOffersQuery_ResponseAdapter {

   object Data : Adapter<CashbackRewardsOffersQuery.Data> {
      /**
       * A name's position in this list is the index selectName returns, so "offers" maps to branch
       * 0 below. The list and the when branches must stay in the same order, or values land in the
       * wrong variables.
       */
      val responseFields = listOf("offers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashbackRewardsOffersQuery.Data {
         // Starts null and stays null if the key is absent. Offers is nullable in Data, so that
         // null is passed on as it is.
         var offers: CashbackRewardsOffersQuery.Offers? = null
         while (true) {
            // Any index without a branch ends the loop, and the model is built from whatever was
            // collected up to that point.
            when (reader.selectName(responseFields)) {
               // nullable() lets a JSON null through as null. obj(false) wraps Offers so that the
               // enclosing object's begin and end are handled around Offers.fromJson.
               0 -> offers = Offers.obj(false).nullable().fromJson(reader, customScalarAdapters)

               else -> break
            }
         }
         return CashbackRewardsOffersQuery.Data(offers)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.Data) {
         // The name is always written, so a null offers comes out as an explicit JSON null and not
         // as an absent key.
         writer.name("offers")
         Offers.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.offers)
      }
   }

   object Offers : Adapter<CashbackRewardsOffersQuery.Offers> {
      val responseFields = listOf("getCashbackRewardsOffers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         CashbackRewardsOffersQuery.Offers {
         var getCashbackRewardsOffers: CashbackRewardsOffersQuery.GetCashbackRewardsOffers? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               // Unlike offers in Data, this read has no nullable() wrapper, so the field is
               // treated as non-null at this level.
               0 -> getCashbackRewardsOffers =
                  GetCashbackRewardsOffers.obj(false).fromJson(reader, customScalarAdapters)

               else -> break
            }
         }
         // getCashbackRewardsOffers has no null path. If the loop never set it, missingField is called
         // with the field name instead.
         return CashbackRewardsOffersQuery.Offers(
            getCashbackRewardsOffers ?: missingField(reader, "getCashbackRewardsOffers")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.Offers) {
         writer.name("getCashbackRewardsOffers")
         // Written without nullable(), which matches the non-null value the model holds.
         GetCashbackRewardsOffers.obj(false).toJson(writer,
             customScalarAdapters, value.getCashbackRewardsOffers)
      }
   }

   object GetCashbackRewardsOffers : Adapter<CashbackRewardsOffersQuery.GetCashbackRewardsOffers> {
      val responseFields = listOf("cashbackOffers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         CashbackRewardsOffersQuery.GetCashbackRewardsOffers {
         var cashbackOffers: List<CashbackRewardsOffersQuery.CashbackOffer>? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               // list() reads a JSON array and runs each element through CashbackOffer, wrapped by
               // obj(false). The resulting list keeps the array's order.
               0 -> cashbackOffers =
                  CashbackOffer.obj(false).list().fromJson(reader,
                      customScalarAdapters)

               else -> break
            }
         }
         // An empty cashbackOffers list is kept as it is. Only a list the loop never set goes to
         // missingField.
         return CashbackRewardsOffersQuery.GetCashbackRewardsOffers(
            cashbackOffers ?: missingField(reader, "cashbackOffers")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.GetCashbackRewardsOffers) {
         writer.name("cashbackOffers")
         // Writes the whole list as one JSON array in list order, with each element written as an
         // object by CashbackOffer.
         CashbackOffer.obj(false).list().toJson(writer,
             customScalarAdapters, value.cashbackOffers)
      }
   }

   /**
    * Represents one offer. All four fields are required, and each falls back to missingField with its own
    * name when unset.
    */
   object CashbackOffer : Adapter<CashbackRewardsOffersQuery.CashbackOffer> {
      /**
       * Indexes 0 to 3 match the four when branches. For example, the key "offerState" gives index
       * 2 and is read by OfferState.
       */
      val responseFields = listOf(
         "offerId",
         "locationData",
         "offerState",
         "discountInfo"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         CashbackRewardsOffersQuery.CashbackOffer {
         var offerId: String? = null
         var locationData: CashbackRewardsOffersQuery.LocationData? = null
         var offerState: CashbackRewardsOffersQuery.OfferState? = null
         var discountInfo: List<CashbackRewardsOffersQuery.DiscountInfo>? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               // StringAdapter has no null path, so offerId is read as a non-null string.
               0 -> offerId = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> locationData =
                  LocationData.obj(false).fromJson(reader, customScalarAdapters)

               2 -> offerState =
                  OfferState.obj(false).fromJson(reader, customScalarAdapters)

               // Each element of the discountInfo array is read as its own DiscountInfo object,
               // and the elements keep their array order.
               3 -> discountInfo =
                  DiscountInfo.obj(false).list().fromJson(reader,
                      customScalarAdapters)

               else -> break
            }
         }
         return CashbackRewardsOffersQuery.CashbackOffer(
            offerId = offerId ?: missingField(reader, "offerId"),
            locationData = locationData ?: missingField(reader, "locationData"),
            offerState = offerState ?: missingField(reader, "offerState"),
            discountInfo = discountInfo ?: missingField(reader, "discountInfo")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.CashbackOffer) {
         // Writes the four fields in responseFields order. Nested objects and the list use the
         // same adapters as reading, so fromJson can read the output back.
         writer.name("offerId")
         StringAdapter.toJson(writer, customScalarAdapters, value.offerId)
         writer.name("locationData")
         LocationData.obj(false).toJson(writer, customScalarAdapters, value.locationData)
         writer.name("offerState")
         OfferState.obj(false).toJson(writer, customScalarAdapters, value.offerState)
         writer.name("discountInfo")
         DiscountInfo.obj(false).list().toJson(writer,
             customScalarAdapters, value.discountInfo)
      }
   }

   /**
    * locationLogo and googlePlaceId are the only fields passed on as null. The other six fall back
    * to missingField when unset.
    */
   object LocationData : Adapter<CashbackRewardsOffersQuery.LocationData> {
      /**
       * For example, the key "googlePlaceId" sits at position 3, so selectName returns 3 and
       * branch 3 reads it with NullableStringAdapter. Inserting a name in the middle of the list
       * would shift every later index.
       */
      val responseFields = listOf(
         "locationName",
         "locationLogo",
         "locationType",
         "googlePlaceId",
         "locationLatLon",
         "locationAddress",
         "locationHours",
         "locationUuid"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         CashbackRewardsOffersQuery.LocationData {
         var locationName: String? = null
         var locationLogo: String? = null
         var locationType: CashbackOfferLocationType? = null
         var googlePlaceId: String? = null
         var locationLatLon: CashbackRewardsOffersQuery.LocationLatLon? = null
         var locationAddress: CashbackRewardsOffersQuery.LocationAddress? = null
         var locationHours: List<CashbackRewardsOffersQuery.LocationHour>? = null
         var locationUuid: String? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               0 -> locationName = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> locationLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               // The enum comes from CashbackOfferLocationType_ResponseAdapter. toJson uses the
               // same adapter, so one mapping applies in both directions.
               2 -> locationType = CashbackOfferLocationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
               3 -> googlePlaceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               4 -> locationLatLon =
                  LocationLatLon.obj(false).fromJson(reader, customScalarAdapters)

               5 -> locationAddress =
                  LocationAddress.obj(false).fromJson(reader, customScalarAdapters)

               // Hours are read as an array of LocationHour objects, kept in the order they
               // appear.
               6 -> locationHours =
                  LocationHour.obj(false).list().fromJson(reader,
                      customScalarAdapters)

               // locationUuid has the last index. A new field must be appended to responseFields
               // with a new branch 8, and toJson must write it as well.
               7 -> locationUuid = StringAdapter.fromJson(reader, customScalarAdapters)

               else -> break
            }
         }
         return CashbackRewardsOffersQuery.LocationData(
            locationName = locationName ?: missingField(reader, "locationName"),
            locationLogo = locationLogo,
            locationType = locationType ?: missingField(reader, "locationType"),
            googlePlaceId = googlePlaceId,
            locationLatLon = locationLatLon ?: missingField(reader, "locationLatLon"),
            locationAddress = locationAddress ?: missingField(reader, "locationAddress"),
            locationHours = locationHours ?: missingField(reader, "locationHours"),
            locationUuid = locationUuid ?: missingField(reader, "locationUuid")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.LocationData) {
         // All eight names are written. A locationLogo or googlePlaceId that was absent on read
         // therefore becomes an explicit null on write.
         writer.name("locationName")
         StringAdapter.toJson(writer, customScalarAdapters, value.locationName)
         writer.name("locationLogo")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.locationLogo)
         writer.name("locationType")
         CashbackOfferLocationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.locationType)
         writer.name("googlePlaceId")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.googlePlaceId)
         writer.name("locationLatLon")
         LocationLatLon.obj(false).toJson(writer, customScalarAdapters, value.locationLatLon)
         writer.name("locationAddress")
         LocationAddress.obj(false).toJson(writer, customScalarAdapters, value.locationAddress)
         writer.name("locationHours")
         LocationHour.obj(false).list().toJson(writer,
             customScalarAdapters, value.locationHours)
         writer.name("locationUuid")
         StringAdapter.toJson(writer, customScalarAdapters, value.locationUuid)
      }
   }

   /**
    * Holds one day's opening hours. All three fields are required and fall back to missingField
    * when unset.
    */
   object LocationHour : Adapter<CashbackRewardsOffersQuery.LocationHour> {
      val responseFields = listOf(
         "dayOfWeek",
         "openTime",
         "closeTime"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashbackRewardsOffersQuery.LocationHour {
         var dayOfWeek: DayOfWeek? = null
         var openTime: String? = null
         var closeTime: String? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               // The day comes from DayOfWeek_ResponseAdapter, and toJson writes it through the
               // same adapter.
               0 -> dayOfWeek = DayOfWeek_ResponseAdapter.fromJson(reader, customScalarAdapters)
               // openTime and closeTime stay plain strings. Nothing here parses them into a time
               // value or checks that closeTime comes after openTime.
               1 -> openTime = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> closeTime = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return CashbackRewardsOffersQuery.LocationHour(
            dayOfWeek = dayOfWeek ?: missingField(reader, "dayOfWeek"),
            openTime = openTime ?: missingField(reader, "openTime"),
            closeTime = closeTime ?: missingField(reader, "closeTime")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.LocationHour) {
         writer.name("dayOfWeek")
         DayOfWeek_ResponseAdapter.toJson(writer, customScalarAdapters, value.dayOfWeek)
         writer.name("openTime")
         StringAdapter.toJson(writer, customScalarAdapters, value.openTime)
         writer.name("closeTime")
         StringAdapter.toJson(writer, customScalarAdapters, value.closeTime)
      }
   }

   /**
    * Both coordinates are required, and each falls back to missingField under its own name.
    */
   object LocationLatLon : Adapter<CashbackRewardsOffersQuery.LocationLatLon> {
      val responseFields = listOf(
         "latitude",
         "longitude"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         CashbackRewardsOffersQuery.LocationLatLon {
         var latitude: String? = null
         var longitude: String? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               // Coordinates are read with StringAdapter and kept as String, so any numeric use
               // needs a conversion by the caller.
               0 -> latitude = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> longitude = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return CashbackRewardsOffersQuery.LocationLatLon(
            latitude = latitude ?: missingField(reader, "latitude"),
            longitude = longitude ?: missingField(reader, "longitude")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.LocationLatLon) {
         writer.name("latitude")
         StringAdapter.toJson(writer, customScalarAdapters, value.latitude)
         writer.name("longitude")
         StringAdapter.toJson(writer, customScalarAdapters, value.longitude)
      }
   }

   /**
    * address2 to address4 may be null. The other five fields fall back to missingField when unset.
    */
   object LocationAddress : Adapter<CashbackRewardsOffersQuery.LocationAddress> {
      val responseFields = listOf(
         "countryCode",
         "locality",
         "address1",
         "address2",
         "address3",
         "address4",
         "postalCode",
         "region"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         CashbackRewardsOffersQuery.LocationAddress {
         var countryCode: String? = null
         var locality: String? = null
         var address1: String? = null
         var address2: String? = null
         var address3: String? = null
         var address4: String? = null
         var postalCode: String? = null
         var region: String? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               0 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> locality = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> address1 = StringAdapter.fromJson(reader, customScalarAdapters)
               // The three optional address lines use NullableStringAdapter, which accepts a JSON
               // null. The five required fields use StringAdapter.
               3 -> address2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               4 -> address3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               5 -> address4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               6 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
               7 -> region = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         return CashbackRewardsOffersQuery.LocationAddress(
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

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.LocationAddress) {
         // Written in responseFields order. Null optional lines come out as explicit JSON nulls.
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

   object OfferState : Adapter<CashbackRewardsOffersQuery.OfferState> {
      /**
       * Indexes 1 and 2 are the two Time scalar fields, which are read as Instant through the
       * custom scalar adapters.
       */
      val responseFields = listOf(
         "claimState",
         "claimExpiration",
         "redeemExpiration",
         "durationCompletePurchaseSeconds"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashbackRewardsOffersQuery.OfferState {
         var claimState: CashbackOfferClaimState? = null
         // Both expirations are held as Instant. The model gets them only through the adapter
         // registered for Time.timeType.
         var claimExpiration: Instant? = null
         var redeemExpiration: Instant? = null
         var durationCompletePurchaseSeconds: Int? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               0 -> claimState = CashbackOfferClaimState_ResponseAdapter.fromJson(reader, customScalarAdapters)
               // The Instant comes from whatever adapter customScalarAdapters returns for
               // Time.timeType. It is looked up on every call and not stored in this object.
               1 -> claimExpiration = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).fromJson(reader, customScalarAdapters)
               // Unlike claimExpiration, this read is wrapped in nullable() and has no fallback after the
               // loop, so a missing value stays null.
               2 -> redeemExpiration = (customScalarAdapters.responseAdapterFor<Instant>(Time.timeType)).nullable().fromJson(reader, customScalarAdapters)
               // IntAdapter yields a non-null Int, so the duration counts as required.
               3 -> durationCompletePurchaseSeconds = IntAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // Only redeemExpiration is passed on unchecked. The other three fields fall back to missingField
         // when unset.
         return CashbackRewardsOffersQuery.OfferState(
            claimState = claimState ?: missingField(reader, "claimState"),
            claimExpiration = claimExpiration ?: missingField(reader, "claimExpiration"),
            redeemExpiration = redeemExpiration,
            durationCompletePurchaseSeconds = durationCompletePurchaseSeconds
               ?: missingField(reader, "durationCompletePurchaseSeconds")
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.OfferState) {
         writer.name("claimState")
         CashbackOfferClaimState_ResponseAdapter.toJson(writer, customScalarAdapters, value.claimState)
         writer.name("claimExpiration")
         // The write uses the same Time.timeType adapter as the read, so fromJson reads back a written
         // value as an Instant again.
         customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).toJson(writer, customScalarAdapters, value.claimExpiration)
         // Here nullable() lets a null redeemExpiration be written as a JSON null.
         writer.name("redeemExpiration")
         (customScalarAdapters.responseAdapterFor<Instant>(Time.timeType)).nullable().toJson(writer, customScalarAdapters, value.redeemExpiration)
         writer.name("durationCompletePurchaseSeconds")
         IntAdapter.toJson(writer, customScalarAdapters, value.durationCompletePurchaseSeconds)
      }
   }

   object DiscountInfo : Adapter<CashbackRewardsOffersQuery.DiscountInfo> {
      /**
       * Of these nine names, only discountId and text are read with non-null adapters. The other
       * seven accept a JSON null.
       */
      val responseFields = listOf(
         "discountId",
         "text",
         "detailText",
         "offPerGallonCents",
         "fuelSignPriceCents",
         "fuelGrade",
         "percentOff",
         "maxCashbackCents",
         "minSpendCents"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashbackRewardsOffersQuery.DiscountInfo {
         var discountId: Int? = null
         var text: String? = null
         var detailText: String? = null
         // offPerGallonCents and fuelSignPriceCents are Int, while maxCashbackCents and
         // minSpendCents are Double. Each branch below uses the adapter that matches its
         // variable's type.
         var offPerGallonCents: Int? = null
         var fuelSignPriceCents: Int? = null
         var fuelGrade: String? = null
         var percentOff: Double? = null
         var maxCashbackCents: Double? = null
         var minSpendCents: Double? = null
         while (true) {
            when (reader.selectName(responseFields)) {
               // IntAdapter gives a non-null Int, so a discountId is expected for every element.
               0 -> discountId = IntAdapter.fromJson(reader, customScalarAdapters)
               1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> detailText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               3 -> offPerGallonCents = NullableIntAdapter.fromJson(reader, customScalarAdapters)
               4 -> fuelSignPriceCents = NullableIntAdapter.fromJson(reader, customScalarAdapters)
               5 -> fuelGrade = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               // percentOff is read as a Double and stays null when it is absent or JSON null.
               6 -> percentOff = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
               7 -> maxCashbackCents = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
               8 -> minSpendCents = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }
         // For example, an element with only discountId 7 and some text yields a DiscountInfo
         // whose other seven fields are null. Without discountId, missingField is called.
         return CashbackRewardsOffersQuery.DiscountInfo(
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

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            value: CashbackRewardsOffersQuery.DiscountInfo) {
         // All nine names are written, including nulls, so an optional field that was absent on
         // read is written back as null.
         writer.name("discountId")
         IntAdapter.toJson(writer, customScalarAdapters, value.discountId)
         writer.name("text")
         StringAdapter.toJson(writer, customScalarAdapters, value.text)
         writer.name("detailText")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailText)
         writer.name("offPerGallonCents")
         NullableIntAdapter.toJson(writer, customScalarAdapters, value.offPerGallonCents)
         writer.name("fuelSignPriceCents")
         NullableIntAdapter.toJson(writer, customScalarAdapters, value.fuelSignPriceCents)
         writer.name("fuelGrade")
         NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelGrade)
         writer.name("percentOff")
         NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.percentOff)
         writer.name("maxCashbackCents")
         NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxCashbackCents)
         writer.name("minSpendCents")
         NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minSpendCents)
      }
   }
}
