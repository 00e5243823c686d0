/*
 * Describes an offers query that calls getCashbackRewardsOffers with a location-based input and
 * reads back cashback offers. Each offer combines location data (coordinates, address and opening
 * hours), its claim state and a list of discount details. The input argument is a nested map of
 * CompiledVariable references, so the variables latitude, longitude, locationTypeFilter,
 * radiusMetres and desiredOfferCount fill it when the request is built. As in the other selection
 * objects, init builds the leaf lists first and passes each one to its parent, ending at
 * offersRootField.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.ralvorio.graphql.models.type.CashbackOfferItem
import com.ralvorio.graphql.models.type.CashbackOfferLocationType
import com.ralvorio.graphql.models.type.CashbackOfferState
import com.ralvorio.graphql.models.type.DayOfWeek
import com.ralvorio.graphql.models.type.DiscountInfo
import com.ralvorio.graphql.models.type.GetCashbackRewardsOffersResponse
import com.ralvorio.graphql.models.type.GraphQLFloat
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.LatLonLocation
import com.ralvorio.graphql.models.type.LocationAddress
import com.ralvorio.graphql.models.type.LocationData
import com.ralvorio.graphql.models.type.LocationHour
import com.ralvorio.graphql.models.type.OffersQuery
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

object CashbackRewardsOffersQuerySelections {

    /**
     * latitude and longitude use the String type, not Float, so the response holds them as text.
     */
    @JvmField
    val coordinateSelections: List<CompiledSelection>
    /**
     * countryCode, locality, address1, postalCode and region are non-null, while address2 to
     * address4 are nullable. An address with only one street line therefore parses with the other
     * three as null.
     */
    @JvmField
    val addressSelections: List<CompiledSelection>

    /**
     * One opening-hours entry: a non-null DayOfWeek enum plus open and close times as non-null
     * strings.
     */
    @JvmField
    val hoursSelections: List<CompiledSelection>

    /**
     * Nests coordinateSelections under locationLatLon and addressSelections under locationAddress,
     * both non-null, and hoursSelections under the list field locationHours. locationLogo and
     * googlePlaceId may be null.
     */
    @JvmField
    val locationSelections: List<CompiledSelection>

    /**
     * claimState, claimExpiration and durationCompletePurchaseSeconds are non-null;
     * redeemExpiration is a nullable Time.
     */
    @JvmField
    val offerStateSelections: List<CompiledSelection>

    /**
     * Only discountId and text are non-null, so every fuel, percentage and cent field may be
     * absent. offPerGallonCents and fuelSignPriceCents use Int, while maxCashbackCents and
     * minSpendCents use Float.
     */
    @JvmField
    val discountInfoSelections: List<CompiledSelection>

    /**
     * Each offer needs a non-null offerId, locationData and offerState; discountInfo is a list
     * built by wrapAdapterWithList.
     */
    @JvmField
    val offerSelections: List<CompiledSelection>
    /**
     * The only child selected under getCashbackRewardsOffers, built by listOfJoinedOptional with a
     * list-wrapped CashbackOfferItem type.
     */
    @JvmField
    val cashbackOffersField: List<CompiledSelection>
    /**
     * Non-null field with a single argument, keyed by
     * OffersQuery.__getCashbackRewardsOffers_input, which takes the input map. Because
     * locationLatLon is a nested map, latitude and longitude go out as one object inside the
     * input.
     */
    @JvmField
    val getCashbackRewardsOffersField: List<CompiledSelection>
    /**
     * Top of this tree, with getCashbackRewardsOffers as its only child.
     */
    @JvmField
    val offersRootField: List<CompiledSelection>

    /**
     * Coordinates, address and hours come before location; location, state and discount come
     * before offer; offer comes before cashbackOffers. The argument map and the two upper levels
     * follow.
     */
    init {
        coordinateSelections = listOf(
            CompiledField.Builder("latitude", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("longitude", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        addressSelections = listOf(
            CompiledField.Builder("countryCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locality", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("address1", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("address2", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("address3", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("address4", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("postalCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("region", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        hoursSelections = listOf(
            CompiledField.Builder("dayOfWeek", DayOfWeek.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("openTime", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("closeTime", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        locationSelections = listOf(
            CompiledField.Builder("locationName", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationLogo", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationType", CashbackOfferLocationType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("googlePlaceId", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationLatLon", LatLonLocation.latLonLocationType.notNull()).arguments(emptyList()).selections(coordinateSelections).build(),
            CompiledField.Builder("locationAddress", LocationAddress.locationAddressType.notNull()).arguments(emptyList()).selections(addressSelections).build(),
            CompiledField.Builder("locationHours", ManualPaymentViewUtils.wrapAdapterWithList(LocationHour.locationHourType)).arguments(emptyList()).selections(hoursSelections).build(),
            CompiledField.Builder("locationUuid", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        offerStateSelections = listOf(
            CompiledField.Builder("claimState", CashbackOfferClaimState.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("claimExpiration", Time.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("redeemExpiration", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("durationCompletePurchaseSeconds", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        discountInfoSelections = listOf(
            CompiledField.Builder("discountId", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("text", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("detailText", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("offPerGallonCents", GraphQLInt.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("fuelSignPriceCents", GraphQLInt.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("fuelGrade", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("percentOff", GraphQLFloat.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("maxCashbackCents", GraphQLFloat.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("minSpendCents", GraphQLFloat.type).arguments(emptyList()).selections(emptyList()).build()
        )

        offerSelections = listOf(
            CompiledField.Builder("offerId", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationData", LocationData.locationDataType.notNull()).arguments(emptyList()).selections(locationSelections).build(),
            CompiledField.Builder("offerState", CashbackOfferState.type.notNull()).arguments(emptyList()).selections(offerStateSelections).build(),
            CompiledField.Builder("discountInfo", ManualPaymentViewUtils.wrapAdapterWithList(DiscountInfo.type)).arguments(emptyList()).selections(discountInfoSelections).build()
        )

        // cashbackOffers
        cashbackOffersField = ManualPaymentViewUtils.listOfJoinedOptional(
            "cashbackOffers",
            ManualPaymentViewUtils.wrapAdapterWithList(CashbackOfferItem.type),
            emptyList(),
            offerSelections
        )

        // Builds the request variable map, passed as the input argument value.
        val input = mapOf(
            "locationLatLon" to mapOf(
                "latitude" to CompiledVariable("latitude"),
                "longitude" to CompiledVariable("longitude")
            ),
            "locationTypeFilter" to CompiledVariable("locationTypeFilter"),
            "radiusMetres" to CompiledVariable("radiusMetres"),
            "desiredOfferCount" to CompiledVariable("desiredOfferCount")
        )

        // getCashbackRewardsOffers (main field)
        getCashbackRewardsOffersField = listOf(
            CompiledField.Builder("getCashbackRewardsOffers", GetCashbackRewardsOffersResponse.getCashbackRewardsOffersResponseType.notNull()).arguments(listOf(CompiledArgument.Builder(OffersQuery.__getCashbackRewardsOffers_input).value(input).build())).selections(cashbackOffersField).build()
        )

        // Root: offers { ... }
        offersRootField = ManualPaymentViewUtils.listOfJoinedMixed(
            "offers",
            OffersQuery.type,
            emptyList(),
            getCashbackRewardsOffersField
        )
    }

}
