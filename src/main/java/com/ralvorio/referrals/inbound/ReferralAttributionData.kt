/*
 * Holds a campaign name and an optional referral code, and makes them Parcelable so they can be
 * written to a Parcel and rebuilt from one. Equality, hashing and toString are written by hand
 * over the same two fields.
 */
package com.ralvorio.referrals.inbound

import android.os.Parcel
import android.os.Parcelable

class ReferralAttributionData(
    val campaignName: String,
    val referralCode: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes campaignName and then referralCode; createFromParcel reads them back in this same
     * order, so changing only one side swaps or corrupts the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignName)
        parcel.writeString(referralCode)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ReferralAttributionData) {
            return false
        }

        return campaignName == other.campaignName && referralCode == other.referralCode
    }

    override fun hashCode(): Int {
        var result = campaignName.hashCode()
        result = result * 31 + (referralCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReferralAttributionData(campaignName=$campaignName, referralCode=$referralCode)"
    }

    class Creator : Parcelable.Creator<ReferralAttributionData> {

        /**
         * The non-null assertion throws if the first string read back is null.
         */
        override fun createFromParcel(parcel: Parcel): ReferralAttributionData =
            ReferralAttributionData(
                parcel.readString()!!,
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ReferralAttributionData?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralAttributionData> = Creator()
    }
}
