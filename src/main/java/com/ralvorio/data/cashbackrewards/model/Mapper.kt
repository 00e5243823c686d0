/*
 * Converts cashback offer results from two GraphQL queries, the live offers list and the
 * claimed-offer history, into one domain offer model. Both entry points build a
 * DomainCashbackOffer and share the location-type and discount helpers. The domain model keeps
 * several offers-query types as they are (address, hours, offer state), so the history mapper
 * copies its own nested objects into those offers-query types field by field before building the
 * domain value. Every function is a pure, stateless transformation.
 */
package com.ralvorio.data.cashbackrewards.model

import com.ralvorio.graphql.models.CashbackRewardsOffersQuery
import com.ralvorio.graphql.models.GetCashbackRewardsHistoryQuery
import com.ralvorio.graphql.models.type.CashbackOfferLocationType
import com.google.android.gms.maps.model.LatLng

/**
 * Unspecified and UNKNOWN__ both become UNKNOWN, so callers see a single fallback value. The when
 * is an expression with no else branch, so a constant added to the query enum stops this compiling
 * until it is mapped here.
 */
internal fun toDomainLocationType(type: CashbackOfferLocationType): DomainCashbackOfferLocationType =
    when (type) {
        CashbackOfferLocationType.CASHBACK_OFFER_LOCATION_TYPE_RESTAURANT -> DomainCashbackOfferLocationType.RESTAURANT
        CashbackOfferLocationType.CASHBACK_OFFER_LOCATION_TYPE_GROCERY -> DomainCashbackOfferLocationType.GROCERY
        CashbackOfferLocationType.CASHBACK_OFFER_LOCATION_TYPE_CONVENIENCE_STORE -> DomainCashbackOfferLocationType.CONVENIENCE_STORE
        CashbackOfferLocationType.CASHBACK_OFFER_LOCATION_TYPE_GAS_STATION -> DomainCashbackOfferLocationType.GAS_STATION
        CashbackOfferLocationType.CASHBACK_OFFER_LOCATION_TYPE_UNSPECIFIED, CashbackOfferLocationType.UNKNOWN__ -> DomainCashbackOfferLocationType.UNKNOWN
    }

/**
 * Address, hours and offer state pass through unchanged as query types. Only the location type and
 * each discount go through the helpers, and the discounts keep the order the server sent.
 */
internal fun toDomainCashbackOffer(offer: CashbackRewardsOffersQuery.CashbackOffer): DomainCashbackOffer {
    val locationData = offer.locationData
    return DomainCashbackOffer(
        offerId = offer.offerId,
        locationData = CashbackOfferLocation(
            locationUuid = locationData.locationUuid,
            locationName = locationData.locationName,
            locationLogoUrl = locationData.locationLogo,
            locationType = toDomainLocationType(locationData.locationType),
            googlePlaceId = locationData.googlePlaceId,
            locationLatLon = LatLng(
                locationData.locationLatLon.latitude.toDouble(),
                locationData.locationLatLon.longitude.toDouble()
            ),
            locationAddress = locationData.locationAddress,
            locationHours = locationData.locationHours,
        ),
        offerState = offer.offerState,
        discountInfo = offer.discountInfo.map { discountInfo ->
            toDomainDiscountInfo(discountInfo)
        }
    )
}

/**
 * Field-for-field copy: the cents amounts, percent and fuel grade are carried over with no unit
 * conversion or validation.
 */
internal fun toDomainDiscountInfo(info: CashbackRewardsOffersQuery.DiscountInfo): DomainDiscountInfo {
    return DomainDiscountInfo(
        discountId = info.discountId,
        text = info.text,
        detailText = info.detailText,
        offPerGallonCents = info.offPerGallonCents,
        fuelSignPriceCents = info.fuelSignPriceCents,
        fuelGrade = info.fuelGrade,
        percentOff = info.percentOff,
        maxCashbackCents = info.maxCashbackCents,
        minSpendCents = info.minSpendCents,
    )
}

/**
 * Builds the same domain offer from a history-query claimed offer. That query has its own types,
 * so address, hours, offer state and each discount are rebuilt as the offers-query types the
 * domain model holds. A field added to both selections must also be added to these copies.
 */
internal fun toDomainClaimedOffer(offer: GetCashbackRewardsHistoryQuery.ClaimedOffer): DomainCashbackOffer {
    val locationData = offer.locationData
    return DomainCashbackOffer(
        offerId = offer.offerId,
        locationData = CashbackOfferLocation(
            locationUuid = locationData.locationUuid,
            locationName = locationData.locationName,
            locationLogoUrl = locationData.locationLogo,
            locationType = toDomainLocationType(locationData.locationType),
            googlePlaceId = locationData.googlePlaceId,
            locationLatLon = LatLng(
                locationData.locationLatLon.latitude.toDouble(),
                locationData.locationLatLon.longitude.toDouble()
            ),
            locationAddress = CashbackRewardsOffersQuery.LocationAddress(
                countryCode = locationData.locationAddress.countryCode,
                locality = locationData.locationAddress.locality,
                address1 = locationData.locationAddress.address1,
                address2 = locationData.locationAddress.address2,
                address3 = locationData.locationAddress.address3,
                address4 = locationData.locationAddress.address4,
                postalCode = locationData.locationAddress.postalCode,
                region = locationData.locationAddress.region,
            ),
            locationHours = locationData.locationHours.map { hour ->
                CashbackRewardsOffersQuery.LocationHour(
                    dayOfWeek = hour.dayOfWeek,
                    openTime = hour.openTime,
                    closeTime = hour.closeTime,
                )
            },
        ),
        offerState = CashbackRewardsOffersQuery.OfferState(
            claimState = offer.offerState.claimState,
            claimExpiration = offer.offerState.claimExpiration,
            redeemExpiration = offer.offerState.redeemExpiration,
            durationCompletePurchaseSeconds = offer.offerState.durationCompletePurchaseSeconds,
        ),
        discountInfo = offer.discountInfo.map { discountInfo ->
            toDomainDiscountInfo(
                CashbackRewardsOffersQuery.DiscountInfo(
                    discountId = discountInfo.discountId,
                    text = discountInfo.text,
                    detailText = discountInfo.detailText,
                    offPerGallonCents = discountInfo.offPerGallonCents,
                    fuelSignPriceCents = discountInfo.fuelSignPriceCents,
                    fuelGrade = discountInfo.fuelGrade,
                    percentOff = discountInfo.percentOff,
                    maxCashbackCents = discountInfo.maxCashbackCents,
                    minSpendCents = discountInfo.minSpendCents,
                )
            )
        }
    )
}
