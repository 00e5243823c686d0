/*
 * Converts domain cashback data into UI models. It picks a placeholder icon per location type and
 * translates server claim states into UI offer states. It also turns a domain offer into a
 * CashbackOffer, with an optional distance string and opening hours. Discount data becomes the
 * DiscountedInfo variant that matches the location type.
 */
package com.ralvorio.cashbackrewards.catalog

import android.location.Location
import androidx.annotation.DrawableRes
import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.ui.common.DiscountedInfo
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOffer
import com.ralvorio.cashbackrewards.ui.common.state.CashbackOfferState
import com.ralvorio.core.models.Cents
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOffer
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.ralvorio.data.cashbackrewards.model.LocationDailyHours
import com.ralvorio.data.cashbackrewards.model.LocationOpenHours
import com.ralvorio.graphql.models.type.CashbackOfferClaimState
import com.google.android.gms.maps.model.LatLng
import java.util.Locale

/**
 * Grocery and convenience stores share one icon, and any location type not listed falls back to
 * the misc icon.
 */
@get:DrawableRes
val DomainCashbackOfferLocationType.locationIcon
    get() =
        when (this) {
            DomainCashbackOfferLocationType.GROCERY,
            DomainCashbackOfferLocationType.CONVENIENCE_STORE,
            -> R.drawable.ic_offer_card_type_grocery

            DomainCashbackOfferLocationType.GAS_STATION -> R.drawable.ic_offer_card_type_fuel
            DomainCashbackOfferLocationType.RESTAURANT -> R.drawable.ic_offer_card_type_restaurant
            else -> R.drawable.ic_offer_card_type_misc
        }

/**
 * The when has no else branch, so each enum value must be listed here. Created, unspecified and
 * unrecognized states all become PENDING, which combineViewState keeps visible.
 */
fun CashbackOfferClaimState.toOfferState() =
    when (this) {
        CashbackOfferClaimState.CASHBACK_OFFER_STATE_CLAIMED -> CashbackOfferState.ACTIVE
        CashbackOfferClaimState.CASHBACK_OFFER_STATE_EXPIRED -> CashbackOfferState.EXPIRED
        CashbackOfferClaimState.CASHBACK_OFFER_STATE_CHECKED_IN -> CashbackOfferState.CHECKED_IN
        CashbackOfferClaimState.CASHBACK_OFFER_STATE_RECONCILED -> CashbackOfferState.REDEEMED

        CashbackOfferClaimState.CASHBACK_OFFER_STATE_CREATED,
        CashbackOfferClaimState.CASHBACK_OFFER_STATE_UNSPECIFIED,
        CashbackOfferClaimState.UNKNOWN__,
        -> CashbackOfferState.PENDING
    }

fun DomainCashbackOffer.toCashbackOffer(
    currentLocation: LatLng? = null,
    mapViewCta: String? = null,
): CashbackOffer {
    val location = locationData.locationLatLon
    val name = locationData.locationName
    val locationType = locationData.locationType
    // Null address parts are dropped and the rest joined with a space, so two null parts yield an
    // empty string.
    val fullAddress =
        sequenceOf(
            locationData.locationAddress.address1,
            locationData.locationAddress.address2,
        ).filterNotNull().joinToString(separator = " ")
    // Distance is computed only when a current location is given; otherwise it stays null.
    val distance =
        if (currentLocation != null) {
            val distanceInMeters =
                FloatArray(1).also {
                    // distanceBetween writes the result in meters into the first element of the
                    // one-slot array.
                    Location.distanceBetween(
                        location.latitude,
                        location.longitude,
                        currentLocation.latitude,
                        currentLocation.longitude,
                        it,
                    )
                }[0]
            // For example, 3218.68 meters divided by 1609.34 gives 2.0, formatted as "2.0 miles".
            // The default locale may use a comma as the decimal separator.
            val metersToMiles = 1609.34f
            "${String.format(
                Locale.getDefault(),
                "%.1f",
                distanceInMeters / metersToMiles,
            )} miles"
        } else {
            null
        }
    return CashbackOffer(
        offerId = offerId,
        location = location,
        name = name,
        address = fullAddress,
        distance = distance,
        locationType = locationType,
        offerState =
            offerState.claimState.toOfferState(),
        locationUuid = locationData.locationUuid,
        durationToCompletePurchaseInSeconds =
            offerState.durationCompletePurchaseSeconds,
        discountInfoList =
            discountInfo,
        googlePlaceId = locationData.googlePlaceId,
        endTimeToCompletePurchase =
            offerState.redeemExpiration,
        openHours =
            locationData.locationHours.let { hours ->
                if (hours.isEmpty()) {
                    // An empty hours list is shown as open all day, every day, not as closed.
                    LocationOpenHours.Open24Hours
                } else {
                    val openDays =
                        hours.map {
                            // Each entry is copied in its original order, with no sorting or
                            // merging of days.
                            LocationDailyHours(
                                day = it.dayOfWeek,
                                openTime = it.openTime,
                                closeTime = it.closeTime,
                            )
                        }
                    LocationOpenHours.OpenOnDays(openDays)
                }
            },
        offerIconPlaceholder =
            locationType.locationIcon,
        offerIconPlaceholderSelected =
            locationType.locationIcon,
        offerIconUrl = locationData.locationLogoUrl,
    )
}

/**
 * Restaurant and grocery discounts require percentOff and maxCashbackCents, and each !! throws if
 * that value is null. Types with no branch throw IllegalArgumentException, so callers must pass
 * only the supported location types.
 */
fun DomainDiscountInfo.toDiscountedInfo(locationType: DomainCashbackOfferLocationType) =
    when (locationType) {
        DomainCashbackOfferLocationType.RESTAURANT ->
            DiscountedInfo.PercentOffRestaurant(
                percent = percentOff!!.toFloat(),
                maxCashback = Cents(maxCashbackCents!!.toInt()),
            )

        // minSpendCents is passed on as minSpendThreshold and may stay null.
        DomainCashbackOfferLocationType.GROCERY,
        DomainCashbackOfferLocationType.CONVENIENCE_STORE,
        ->
            DiscountedInfo.PercentOffGrocery(
                percent = percentOff!!.toFloat(),
                maxCashback = Cents(maxCashbackCents!!.toInt()),
                minSpendThreshold = minSpendCents?.let { Cents(it.toInt()) },
            )

        // The fuel discount requires offPerGallonCents and fuelGrade, while the posted fuel price
        // is optional and may stay null.
        DomainCashbackOfferLocationType.GAS_STATION ->
            DiscountedInfo.ReducedFuelPrice(
                fuelPrice = fuelSignPriceCents?.let { Cents(it) },
                offerPerGallon = Cents(offPerGallonCents!!),
                fuelGrade = fuelGrade!!,
            )

        else -> throw IllegalArgumentException("Unsupported location type: $locationType")
    }
