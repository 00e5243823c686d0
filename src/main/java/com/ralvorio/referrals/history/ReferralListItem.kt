/*
 * Rows of the referral history list are either a Content row with one referral's details or the
 * FooterLoading marker placed last when more rows remain. Both are Parcelable so the list can be
 * saved inside the view state. Content writes its fields in a fixed order that its CREATOR reads
 * back. FooterLoading writes one int that is read and dropped, so restoring returns the same
 * singleton object.
 */
package com.ralvorio.referrals.history

import android.os.Parcel
import android.os.Parcelable

sealed class ReferralListItem : Parcelable {

    data class Content(
        val referralId: String,
        val referredName: String,
        val referralDate: String,
        val referralStatus: PastReferralStatus,
        val referralTrackingStatus: PastReferralTrackingStatus,
        val referrerAmount: Int,
        val referralRewardDate: String,
        val referredAmount: Int,
        val campaignName: String
    ) : ReferralListItem() {
        /**
         * Field order here is the parcel format, because createFromParcel reads strings and ints
         * in exactly this sequence. Adding or reordering a field needs the same change there, or
         * values land in the wrong slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(referralId)
            parcel.writeString(referredName)
            parcel.writeString(referralDate)
            // Enums are written as their constant names, so Completed becomes the string
            // "Completed", and they come back through valueOf.
            parcel.writeString(referralStatus.name)
            parcel.writeString(referralTrackingStatus.name)
            parcel.writeInt(referrerAmount)
            parcel.writeString(referralRewardDate)
            parcel.writeInt(referredAmount)
            parcel.writeString(campaignName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares all nine constructor fields in turn and returns false at the first difference;
         * the same reference returns true at once.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false

            if (referralId != other.referralId) return false
            if (referredName != other.referredName) return false
            if (referralDate != other.referralDate) return false
            if (referralStatus != other.referralStatus) return false
            if (referralTrackingStatus != other.referralTrackingStatus) return false
            if (referrerAmount != other.referrerAmount) return false
            if (referralRewardDate != other.referralRewardDate) return false
            if (referredAmount != other.referredAmount) return false
            if (campaignName != other.campaignName) return false

            return true
        }

        /**
         * Folds the nine fields with the multiply-by-31 scheme, adding the Int amounts directly,
         * so equal rows always get equal hashes.
         */
        override fun hashCode(): Int {
            var result = referralId.hashCode()
            result = 31 * result + referredName.hashCode()
            result = 31 * result + referralDate.hashCode()
            result = 31 * result + referralStatus.hashCode()
            result = 31 * result + referralTrackingStatus.hashCode()
            result = 31 * result + referrerAmount
            result = 31 * result + referralRewardDate.hashCode()
            result = 31 * result + referredAmount
            result = 31 * result + campaignName.hashCode()
            return result
        }

        override fun toString(): String {
            return "Content(referralId=$referralId, referredName=$referredName, referralDate=$referralDate, referralStatus=$referralStatus, referralTrackingStatus=$referralTrackingStatus, referrerAmount=$referrerAmount, referralRewardDate=$referralRewardDate, referredAmount=$referredAmount, campaignName=$campaignName)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Content> = object :
                Parcelable.Creator<Content> {

                // Each !! throws NullPointerException if a string slot holds null, and valueOf
                // throws IllegalArgumentException if a stored enum name no longer exists.
                override fun createFromParcel(parcel: Parcel): Content {
                    return Content(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        PastReferralStatus.valueOf(parcel.readString()!!),
                        PastReferralTrackingStatus.valueOf(parcel.readString()!!),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Content?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object FooterLoading : ReferralListItem() {
        /**
         * createFromParcel reads and discards this int to stay aligned with it, then returns the
         * single FooterLoading instance instead of building a new one.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FooterLoading> =
            object : Parcelable.Creator<FooterLoading> {
                override fun createFromParcel(parcel: Parcel): FooterLoading {
                    parcel.readInt()
                    return FooterLoading
                }

                override fun newArray(size: Int): Array<FooterLoading?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
