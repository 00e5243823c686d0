/*
 * Packs referral link data with campaign, screen and share details for tracking, and lets Android
 * pass it between components as a Parcelable. The Creator rebuilds the object by reading values in
 * exactly the order writeToParcel writes them, so both must change together. The nested link data
 * goes first, written by its own writeToParcel and restored through its CREATOR.
 */
package com.ralvorio.referrals.deeplink

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.referrals.addressbook.models.AddressBookItem
import com.ralvorio.configvars.referral.model.ShareType

/**
 * Internal data object with data required for tracking
 */
data class ReferralTrackerData(
    val linkData: ReferralLinkData,
    val campaign: String,
    val screenName: String,
    val elementName: String,
    val screenContext: String,
    val shareType: ShareType,
    val addressBookItem: AddressBookItem? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            linkData.writeToParcel(out, flags)
            writeString(campaign)
            writeString(screenName)
            writeString(elementName)
            writeString(screenContext)
            // The share type is stored as its enum constant name, and valueOf on the read side
            // throws if the name matches no constant.
            writeString(shareType.name)
            // A leading flag marks whether the optional address book item follows
            if (addressBookItem == null) {
                writeInt(0)
            } else {
                writeInt(1)
                addressBookItem.writeToParcel(this, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<ReferralTrackerData> {
        override fun createFromParcel(parcel: Parcel): ReferralTrackerData {
            with(parcel) {
                // Kotlin evaluates these arguments left to right, so each read takes the next
                // value in written order, and each !! throws on a null string.
                return ReferralTrackerData(
                    ReferralLinkData.CREATOR.createFromParcel(parcel),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    ShareType.valueOf(readString()!!),
                    if (readInt() == 0) {
                        null
                    } else {
                        // Reached only when the flag read back is nonzero, matching the 1 written
                        // before the item.
                        AddressBookItem.CREATOR.createFromParcel(parcel)
                    }
                )
            }
        }

        override fun newArray(size: Int): Array<ReferralTrackerData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralTrackerData> = Creator()
    }
}
