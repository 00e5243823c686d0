package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.j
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
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selection lists for offers { getCashbackRewardsOffers { cashbackOffers } }. They are built from
 * the leaves up: coordinates, address, hours, location, state, discount, offer. Init must keep
 * this order.
 */
object CashbackRewardsOffersQuerySelections {

    @JvmField
    val coordinateSelections: List<j>
    @JvmField
    val addressSelections: List<j>

    @JvmField
    val hoursSelections: List<j>

    @JvmField
    val locationSelections: List<j>

    @JvmField
    val offerStateSelections: List<j>

    @JvmField
    val discountInfoSelections: List<j>

    @JvmField
    val offerSelections: List<j>
    @JvmField
    val cashbackOffersField: List<j>
    @JvmField
    val getCashbackRewardsOffersField: List<j>
    @JvmField
    val offersRootField: List<j>

    init {
        // Latitude and longitude are read as strings, not floats, so callers must parse them
        // before doing any distance math.
        coordinateSelections = listOf(
            j("latitude", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("longitude", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

        // address2 to address4 are declared without the D3.b wrapper that the other address parts
        // use.
        addressSelections = listOf(
            j("countryCode", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("locality", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("address1", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("address2", GraphQLString.type, emptyList(), emptyList()),
            j("address3", GraphQLString.type, emptyList(), emptyList()),
            j("address4", GraphQLString.type, emptyList(), emptyList()),
            j("postalCode", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("region", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

        // openTime and closeTime stay strings here; nothing in this list parses them into times.
        hoursSelections = listOf(
            j("dayOfWeek", D3.b(DayOfWeek.type), emptyList(), emptyList()),
            j("openTime", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("closeTime", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

        locationSelections = listOf(
            j("locationName", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("locationLogo", GraphQLString.type, emptyList(), emptyList()),
            j("locationType", D3.b(CashbackOfferLocationType.type), emptyList(), emptyList()),
            j("googlePlaceId", GraphQLString.type, emptyList(), emptyList()),
            j(
                "locationLatLon",
                D3.b(LatLonLocation.latLonLocationType),
                emptyList(),
                coordinateSelections
            ),
            j(
                "locationAddress",
                D3.b(LocationAddress.locationAddressType),
                emptyList(),
                addressSelections
            ),
            j(
                "locationHours",
                ManualPaymentViewUtils.wrapAdapter(LocationHour.locationHourType),
                emptyList(),
                hoursSelections
            ),
            j("locationUuid", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

        // durationCompletePurchaseSeconds is a whole number of seconds; for example, 900 means
        // fifteen minutes.
        offerStateSelections = listOf(
            j("claimState", D3.b(CashbackOfferClaimState.type), emptyList(), emptyList()),
            j("claimExpiration", D3.b(Time.type), emptyList(), emptyList()),
            j("redeemExpiration", Time.type, emptyList(), emptyList()),
            j("durationCompletePurchaseSeconds", D3.b(GraphQLInt.type), emptyList(), emptyList())
        )

        // The cent fields differ in type. offPerGallonCents and fuelSignPriceCents are integers,
        // while maxCashbackCents and minSpendCents are floats, so those two need not be whole
        // cents.
        discountInfoSelections = listOf(
            j("discountId", D3.b(GraphQLInt.type), emptyList(), emptyList()),
            j("text", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("detailText", GraphQLString.type, emptyList(), emptyList()),
            j("offPerGallonCents", GraphQLInt.type, emptyList(), emptyList()),
            j("fuelSignPriceCents", GraphQLInt.type, emptyList(), emptyList()),
            j("fuelGrade", GraphQLString.type, emptyList(), emptyList()),
            j("percentOff", GraphQLFloat.type, emptyList(), emptyList()),
            j("maxCashbackCents", GraphQLFloat.type, emptyList(), emptyList()),
            j("minSpendCents", GraphQLFloat.type, emptyList(), emptyList())
        )

        // discountInfo is a list for each offer, and every entry uses discountInfoSelections.
        offerSelections = listOf(
            j("offerId", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("locationData", D3.b(LocationData.locationDataType), emptyList(), locationSelections),
            j("offerState", D3.b(CashbackOfferState.type), emptyList(), offerStateSelections),
            j(
                "discountInfo",
                ManualPaymentViewUtils.wrapAdapter(DiscountInfo.type),
                emptyList(),
                discountInfoSelections
            )
        )

        // cashbackOffers
        cashbackOffersField = ManualPaymentViewUtils.listOfJoinedOptional(
            "cashbackOffers",
            ManualPaymentViewUtils.wrapAdapter(CashbackOfferItem.type),
            emptyList(),
            offerSelections
        )

        // Builds the request variable map; the result is not kept.
        mapOf(
            "locationLatLon" to mapOf(
                "latitude" to i(),
                "longitude" to i()
            ),
            "locationTypeFilter" to i(),
            "radiusMetres" to i(),
            "desiredOfferCount" to i()
        )

        // getCashbackRewardsOffers (main field)
        getCashbackRewardsOffersField = listOf(
            j(
                "getCashbackRewardsOffers",
                D3.b(GetCashbackRewardsOffersResponse.getCashbackRewardsOffersResponseType),
                listOf(i()),
                cashbackOffersField
            )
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
