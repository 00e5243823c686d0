/*
 * Carries waitlist boost eligibility plus an optional boost amount and variant id across Android
 * parcels. writeToParcel writes the enum name, then each nullable int, and CREATOR reads them back
 * in that same order, so both sides must change together.
 */
package com.landemex.earninexpress.models.event

import android.os.Parcel
import android.os.Parcelable

import com.welmetor.swagger_v2.model.RalvorioExpressWaitlistData

data class WaitlistData(val boostEligibility: RalvorioExpressWaitlistData.MaxBoostAvailability,
                        val boostAmount: Int? = null,
                        val variantId: Int? = null): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(boostEligibility.name)

        // Nullable ints are written as a presence flag followed by the value
        if (boostAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(boostAmount)
        } else {
            parcel.writeInt(0)
        }

        if (variantId != null) {
            parcel.writeInt(1)
            parcel.writeInt(variantId)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WaitlistData> {
            override fun createFromParcel(parcel: Parcel): WaitlistData {
                // Arguments are read in write order; valueOf throws if the stored name no longer
                // matches an enum constant.
                return WaitlistData(
                    RalvorioExpressWaitlistData.MaxBoostAvailability.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<WaitlistData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
