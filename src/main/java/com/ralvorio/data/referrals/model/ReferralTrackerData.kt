/*
 * Bundles the referral link with campaign, screen, element, context and share-type labels, plus an
 * optional address book item, for passing through a Parcel. Writing nests the link data first
 * through its own writeToParcel. It stores the enum by name and puts a presence flag before the
 * optional item. Reading mirrors that order exactly.
 */
package com.ralvorio.data.referrals.model

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.configvars.referral.model.ShareType

data class ReferralTrackerData(
    val linkData: ReferralLinkData,
    val campaign: String,
    val screenName: String,
    val elementName: String,
    val screenContext: String,
    val shareType: ShareType,
    val addressBookItem: AddressBookItem? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The link data is written inline first, so createFromParcel must consume it first through
        // ReferralLinkData.CREATOR.
        linkData.writeToParcel(parcel, flags)
        parcel.writeString(campaign)
        parcel.writeString(screenName)
        parcel.writeString(elementName)
        parcel.writeString(screenContext)
        // The enum is stored by constant name. valueOf on read throws IllegalArgumentException if
        // that name is not a ShareType constant.
        parcel.writeString(shareType.name)
        // A 1 or 0 flag records whether an item follows, so the reader knows whether to parse one.
        addressBookItem?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReferralTrackerData> {
        override fun createFromParcel(parcel: Parcel): ReferralTrackerData =
            ReferralTrackerData(
                ReferralLinkData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ShareType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AddressBookItem.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int): Array<ReferralTrackerData?> =
            arrayOfNulls(size)
    }
}
