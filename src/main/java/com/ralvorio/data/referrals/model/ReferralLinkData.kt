/*
 * Holds a referral URL and an optional code, and makes them Parcelable by hand so they can be
 * nested inside other parcels.
 */
package com.ralvorio.data.referrals.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralLinkData(
    val url: String,
    val code: String?
) : Parcelable {
    /**
     * The URL is written before the code, and createFromParcel reads them in that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReferralLinkData> {
        /**
         * The non-null assertion applies only to the URL, which is never written as null.
         */
        override fun createFromParcel(parcel: Parcel): ReferralLinkData =
            ReferralLinkData(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<ReferralLinkData?> =
            arrayOfNulls(size)
    }
}
