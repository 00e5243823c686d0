/*
 * Describes the response shape of the cashback rewards history query as a tree of Apollo compiled
 * fields. The root is offers, then getCashbackRewardsHistory, which returns pagination data and a
 * collection of claimed offers. Each offer nests location data (coordinates, address and opening
 * hours), its claim state and a collection of discount entries. Properties are declared leaf
 * first, because each parent list reads its children while the object initialises in source order.
 * Only getCashbackRewardsHistory is given an argument; every other field is built with an empty
 * argument list.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.ralvorio.graphql.models.type.CashbackOfferItem
import com.ralvorio.graphql.models.type.CashbackOfferLocationType
import com.ralvorio.graphql.models.type.CashbackOfferState
import com.ralvorio.graphql.models.type.DayOfWeek
import com.ralvorio.graphql.models.type.DiscountInfo
import com.ralvorio.graphql.models.type.GetCashbackRewardsHistoryResponse
import com.ralvorio.graphql.models.type.GraphQLFloat
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.LatLonLocation
import com.ralvorio.graphql.models.type.LocationAddress
import com.ralvorio.graphql.models.type.LocationData
import com.ralvorio.graphql.models.type.LocationHour
import com.ralvorio.graphql.models.type.OffersQuery
import com.ralvorio.graphql.models.type.PaginationInfo
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

object GetCashbackRewardsHistoryQuerySelections {
    /**
     * Selected under pagination, beside claimedOffers. totalCount and nextPageStart are both
     * declared non-null ints.
     */
    @JvmField
    val paginationInfoSelections = listOf(
            CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nextPageStart", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Latitude and longitude are typed as non-null GraphQLString, not as a numeric scalar.
     */
    @JvmField
    val latLonSelections = listOf(
            CompiledField.Builder("latitude", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("longitude", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Only address2, address3 and address4 are nullable. countryCode, locality, address1,
     * postalCode and region are declared non-null.
     */
    @JvmField
    val addressSelections = listOf(
            CompiledField.Builder("countryCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locality", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("address1", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("address2", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("address3", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("address4", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("postalCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("region", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Selected for each locationHours entry. dayOfWeek, openTime and closeTime are all non-null,
     * and both times are typed as strings.
     */
    @JvmField
    val locationHoursSelections = listOf(
            CompiledField.Builder("dayOfWeek", DayOfWeek.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("openTime", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("closeTime", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Child selection of locationData. Three fields nest the lists declared above: locationLatLon
     * uses latLonSelections, locationAddress uses addressSelections and locationHours uses
     * locationHoursSelections. Of the scalars, only locationLogo and googlePlaceId are nullable.
     * locationHours is the only nesting field whose type carries no notNull().
     */
    @JvmField
    val locationSelections = listOf(
            CompiledField.Builder("locationName", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationLogo", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationType", CashbackOfferLocationType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("googlePlaceId", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationUuid", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationLatLon", LatLonLocation.latLonLocationType.notNull()).arguments(emptyList()).selections(latLonSelections).build(),
            CompiledField.Builder("locationAddress", LocationAddress.locationAddressType.notNull()).arguments(emptyList()).selections(addressSelections).build(),
            CompiledField.Builder("locationHours", ManualPaymentViewUtils.wrapAdapterWithList(LocationHour.locationHourType)).arguments(emptyList()).selections(locationHoursSelections).build()
    )

    //CashbackOfferState
    @JvmField
    val claimStateSelections = listOf(
            CompiledField.Builder("claimState", CashbackOfferClaimState.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("claimExpiration", Time.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("durationCompletePurchaseSeconds", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("redeemExpiration", Time.type).arguments(emptyList()).selections(emptyList()).build()
    )

    //DiscountInfo
    @JvmField
    val discountDetailSelections = listOf(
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

    /**
     * One claimed offer. offerState nests claimStateSelections, where claimExpiration is non-null
     * but redeemExpiration may be null. discountInfo nests discountDetailSelections, where only
     * discountId and text are non-null and the fuel, percentage and spend fields are optional.
     */
    @JvmField
    val offerSelections = listOf(
            CompiledField.Builder("offerId", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("locationData", LocationData.locationDataType.notNull()).arguments(emptyList()).selections(locationSelections).build(),
            CompiledField.Builder("offerState", CashbackOfferState.type.notNull()).arguments(emptyList()).selections(claimStateSelections).build(),
            CompiledField.Builder("discountInfo", ManualPaymentViewUtils.wrapAdapterWithList(DiscountInfo.type)).arguments(emptyList()).selections(discountDetailSelections).build()
    )

    /**
     * Fields of the history response: a non-null pagination object and the claimedOffers
     * collection, whose type carries no notNull().
     */
    @JvmField
    val claimedOffersSelections = listOf(
            CompiledField.Builder("pagination", PaginationInfo.type.notNull()).arguments(emptyList()).selections(paginationInfoSelections).build(),
            CompiledField.Builder("claimedOffers", ManualPaymentViewUtils.wrapAdapterWithList(CashbackOfferItem.type)).arguments(emptyList()).selections(offerSelections).build()
    )

    /**
     * Built in a run block, so the helper values stay local. The block's last expression, the
     * one-field list, becomes the property value.
     */
    @JvmField
    val cashbackRewardsHistorySelections = run {
        // Declared non-null, unlike the offers root that wraps it.
        val historyResponseType = GetCashbackRewardsHistoryResponse.type.notNull()
        val pageStartVariable = CompiledVariable("pageStart")
        val paginationValue = mapOf("pageStart" to pageStartVariable)
        // The built pagination value is not used; the field gets a separate argument.
        mapOf("pagination" to paginationValue)
        // The field's only argument, built from the OffersQuery argument definition for
        // getCashbackRewardsHistory's input.
        val arguments = listOf(CompiledArgument.Builder(OffersQuery.__getCashbackRewardsHistory_input).build())
        listOf(
                CompiledField.Builder("getCashbackRewardsHistory", historyResponseType).arguments(arguments).selections(claimedOffersSelections).build()
        )
    }

    /**
     * Root of the operation. The same offers name and OffersQuery type also root the debit-card
     * detail selections, with a different child list.
     */
    @JvmField
    val historyOffersSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "offers", OffersQuery.type, emptyList(), cashbackRewardsHistorySelections
    )
}
