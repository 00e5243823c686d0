/*
 * Holds the details of a granted referral reward and makes them Parcelable by writing each field
 * in declaration order and reading them back in that same order.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralGrantedInfo(
        val rewardAmount: Int,
        val referralRecordId: String,
        val referredFirstName: String?,
        val referredLastName: String?,
        val attributionTimestamp: String?,
        val rewardEligibleTimestamp: String?,
        val rewardGrantedTimestamp: String?
) : Parcelable {

    // Implementation of Parcelable
    override fun describeContents(): Int = 0
    /**
     * The int reward goes first, then six strings. Nullable names and timestamps are written as
     * they are, so readString can give null back for them. The timestamps stay unparsed strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rewardAmount)
        dest.writeString(referralRecordId)
        dest.writeString(referredFirstName)
        dest.writeString(referredLastName)
        dest.writeString(attributionTimestamp)
        dest.writeString(rewardEligibleTimestamp)
        dest.writeString(rewardGrantedTimestamp)
    }
    companion object CREATOR : Parcelable.Creator<ReferralGrantedInfo> {
        /**
         * Reads must follow the write order exactly, or values land in the wrong fields.
         * referralRecordId is non-null, so a null read there fails the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): ReferralGrantedInfo {
            return ReferralGrantedInfo(
                    rewardAmount = parcel.readInt(),
                    referralRecordId = parcel.readString()!!,
                    referredFirstName = parcel.readString(),
                    referredLastName = parcel.readString(),
                    attributionTimestamp = parcel.readString(),
                    rewardEligibleTimestamp = parcel.readString(),
                    rewardGrantedTimestamp = parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<ReferralGrantedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
