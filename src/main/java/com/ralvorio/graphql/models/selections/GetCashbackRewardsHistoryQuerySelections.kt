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
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections for offers.getCashbackRewardsHistory. Each list is declared before the list that
 * nests it, because object properties initialize in declaration order.
 */
object GetCashbackRewardsHistoryQuerySelections {
    /**
     * Used under the pagination field of the history response, beside claimedOffers.
     */
    @JvmField
    val paginationInfoSelections = listOf(
            j("totalCount", D3.b(GraphQLInt.type), emptyList(), emptyList()),
            j("nextPageStart", D3.b(GraphQLInt.type), emptyList(), emptyList())
    )

    /**
     * latitude and longitude are requested as GraphQLString, not a numeric type, so any arithmetic
     * on them needs a parse first.
     */
    @JvmField
    val latLonSelections = listOf(
            j("latitude", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("longitude", D3.b(GraphQLString.type), emptyList(), emptyList())
    )

    /**
     * Only address2 to address4 are passed their type without D3.b. Every other address part is
     * wrapped.
     */
    @JvmField
    val addressSelections = listOf(
            j("countryCode", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("locality", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("address1", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("address2", GraphQLString.type, emptyList(), emptyList()),
            j("address3", GraphQLString.type, emptyList(), emptyList()),
            j("address4", GraphQLString.type, emptyList(), emptyList()),
            j("postalCode", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("region", D3.b(GraphQLString.type), emptyList(), emptyList())
    )

    /**
     * openTime and closeTime are requested as GraphQLString, not as Time.
     */
    @JvmField
    val locationHoursSelections = listOf(
            j("dayOfWeek", D3.b(DayOfWeek.type), emptyList(), emptyList()),
            j("openTime", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("closeTime", D3.b(GraphQLString.type), emptyList(), emptyList())
    )

    /**
     * locationHours is the one list-typed field here, built with ManualPaymentViewUtils.listType.
     * Each entry is read with locationHoursSelections.
     */
    @JvmField
    val locationSelections = listOf(
            j("locationName", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("locationLogo", GraphQLString.type, emptyList(), emptyList()),
            j("locationType", D3.b(CashbackOfferLocationType.type), emptyList(), emptyList()),
            j("googlePlaceId", GraphQLString.type, emptyList(), emptyList()),
            j("locationUuid", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("locationLatLon", D3.b(LatLonLocation.type), emptyList(), latLonSelections),
            j("locationAddress", D3.b(LocationAddress.type), emptyList(), addressSelections),
            j("locationHours", ManualPaymentViewUtils.listType(LocationHour.type), emptyList(), locationHoursSelections)
    )

    //CashbackOfferState
    @JvmField
    val claimStateSelections = listOf(
            j("claimState", D3.b(CashbackOfferClaimState.type), emptyList(), emptyList()),
            j("claimExpiration", D3.b(Time.type), emptyList(), emptyList()),
            j("durationCompletePurchaseSeconds", D3.b(GraphQLInt.type), emptyList(), emptyList()),
            j("redeemExpiration", Time.type, emptyList(), emptyList())
    )

    //DiscountInfo
    @JvmField
    val discountDetailSelections = listOf(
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

    /**
     * One claimed offer: its location, its claim state and its discount entries. discountInfo is a
     * list.
     */
    @JvmField
    val offerSelections = listOf(
            j("offerId", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("locationData", D3.b(LocationData.type), emptyList(), locationSelections),
            j("offerState", D3.b(CashbackOfferState.type), emptyList(), claimStateSelections),
            j("discountInfo", ManualPaymentViewUtils.listType(DiscountInfo.type), emptyList(), discountDetailSelections)
    )

    /**
     * Pagination sits beside the claimedOffers list, so a page of offers and its paging data
     * arrive in the same response.
     */
    @JvmField
    val claimedOffersSelections = listOf(
            j("pagination", D3.b(PaginationInfo.type), emptyList(), paginationInfoSelections),
            j("claimedOffers", ManualPaymentViewUtils.listType(CashbackOfferItem.type), emptyList(), offerSelections)
    )

    /**
     * getCashbackRewardsHistory is the only field in this file given arguments other than
     * emptyList().
     */
    @JvmField
    val cashbackRewardsHistorySelections = run {
        val historyResponseType = D3.b(GetCashbackRewardsHistoryResponse.type)
        val pageStartVariable = i()
        val paginationValue = mapOf("pageStart" to pageStartVariable)
        // The built pagination value is not used; the field gets a separate argument.
        mapOf("pagination" to paginationValue)
        val arguments = listOf(i())
        listOf(
                j(
                        "getCashbackRewardsHistory",
                        historyResponseType,
                        arguments,
                        claimedOffersSelections
                )
        )
    }

    /**
     * Root list. offers wraps the history field and must stay declared after it.
     */
    @JvmField
    val historyOffersSelections = ManualPaymentViewUtils.objectFieldList(
            "offers", OffersQuery.type, emptyList(), cashbackRewardsHistorySelections
    )
}
