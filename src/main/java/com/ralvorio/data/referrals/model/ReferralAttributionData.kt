/*
 * Carries a campaign name and an optional referral code, and makes them Parcelable by hand.
 */
package com.ralvorio.data.referrals.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralAttributionData(
    val campaignName: String,
    val referralCode: String? = null
) : Parcelable {
    /**
     * Write order must match the read order in createFromParcel: the campaign name first, then the
     * nullable code.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignName)
        parcel.writeString(referralCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReferralAttributionData> {
        /**
         * The non-null assertion only holds for the first string, because campaignName is non-null
         * when written.
         */
        override fun createFromParcel(parcel: Parcel): ReferralAttributionData =
            ReferralAttributionData(parcel.readString()!!, parcel.readString())

        override fun newArray(size: Int): Array<ReferralAttributionData?> =
            arrayOfNulls(size)
    }
}
