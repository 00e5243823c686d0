/*
 * Holds one cashback offer at a location for the UI and makes it Parcelable so it can be passed
 * through Bundles and Intents. The primary constructor takes every field and derives the displayed
 * discount once. The private Parcel constructor rebuilds an instance by reading the fields in
 * exactly the order writeToParcel writes them. The offer state is written inline through
 * CashbackOfferState's own methods rather than as a tagged Parcelable.
 */
package com.ralvorio.cashbackrewards.ui.common.state

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ralvorio.cashbackrewards.R
import com.ralvorio.cashbackrewards.catalog.toDiscountedInfo
import com.ralvorio.cashbackrewards.ui.common.DiscountedInfo
import com.ralvorio.data.cashbackrewards.model.DomainCashbackOfferLocationType
import com.ralvorio.data.cashbackrewards.model.DomainDiscountInfo
import com.ralvorio.data.cashbackrewards.model.LocationOpenHours
import com.google.android.gms.maps.model.LatLng
import java.time.Instant

data class CashbackOffer(
    val offerId: String,
    val location: LatLng,
    val name: String,
    val address: String,
    val distance: String?,
    val locationType: DomainCashbackOfferLocationType,
    val offerState: CashbackOfferState,
    val locationUuid: String,
    val durationToCompletePurchaseInSeconds: Int,
    val discountInfoList: List<DomainDiscountInfo>,
    val googlePlaceId: String? = null,
    val endTimeToCompletePurchase: Instant? = null,
    val openHours: LocationOpenHours = LocationOpenHours.Open24Hours,
    @DrawableRes val offerIconPlaceholder: Int = R.drawable.ic_credit_card, // todo: must or optional? default?
    @DrawableRes val offerIconPlaceholderSelected: Int = R.drawable.ic_credit_card,
    val offerIconCacheKey: String? = null,
    val offerIconUrl: String? = null
) : Parcelable {

    // Gas stations prefer the "regular" fuel grade; otherwise the first entry is used
    val viewDiscountInfo: DiscountedInfo = run {
        // Needs a non-empty discountInfoList, because the final first() throws
        // NoSuchElementException on an empty list. For example, a gas station with grades premium
        // then regular picks regular, and one with only premium falls back to premium.
        val domainDiscountInfo = when (locationType) {
            DomainCashbackOfferLocationType.GAS_STATION -> discountInfoList.firstOrNull { it.fuelGrade?.lowercase() == "regular" }
            else -> discountInfoList.firstOrNull()
        } ?: discountInfoList.first()

        // Declared in the class body, so it is left out of equals, hashCode, copy and the parcel,
        // and is recomputed each time an instance is built, including after unparceling.
        domainDiscountInfo.toDiscountedInfo(locationType)
    }

    /**
     * Each read must match the same position in writeToParcel, so adding or moving a field in only
     * one of them shifts every later read. The !! asserts throw if a required value was written as
     * null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(CashbackOffer::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable(CashbackOffer::class.java.classLoader)!!,
        CashbackOfferState.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<DomainDiscountInfo>().also { list ->
            (0 until parcel.readInt()).forEach { _ ->
                list.add(parcel.readParcelable(CashbackOffer::class.java.classLoader)!!)
            }
        },
        googlePlaceId = parcel.readString(),
        endTimeToCompletePurchase = parcel.readSerializable() as Instant?,
        openHours = parcel.readParcelable(CashbackOffer::class.java.classLoader)!!,
        offerIconPlaceholder = parcel.readInt(),
        offerIconPlaceholderSelected = parcel.readInt(),
        offerIconCacheKey = parcel.readString(),
        offerIconUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeParcelable(location, flags)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(distance)
        parcel.writeParcelable(locationType, flags)
        // Written as the bare enum name with no class header, so the constructor reads it back
        // with CashbackOfferState.createFromParcel, not readParcelable.
        offerState.writeToParcel(parcel, flags)
        parcel.writeString(locationUuid)
        parcel.writeInt(durationToCompletePurchaseInSeconds)
        // This count tells the constructor how many discount entries to read back.
        parcel.writeInt(discountInfoList.size)
        discountInfoList.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(googlePlaceId)
        // Instant is Serializable, and a null value reads back as null.
        parcel.writeSerializable(endTimeToCompletePurchase)
        parcel.writeParcelable(openHours, flags)
        parcel.writeInt(offerIconPlaceholder)
        parcel.writeInt(offerIconPlaceholderSelected)
        parcel.writeString(offerIconCacheKey)
        parcel.writeString(offerIconUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<CashbackOffer> {
        override fun createFromParcel(parcel: Parcel): CashbackOffer = CashbackOffer(parcel)

        override fun newArray(size: Int): Array<CashbackOffer?> = arrayOfNulls(size)
    }
}
