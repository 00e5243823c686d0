/*
 * Holds two visibility flags and an expiry text, and parcels them by hand. The booleans are
 * written as 1 or 0 ints, then the string, and CREATOR reads them back in exactly that order.
 */
package com.ralvorio.referrals.incentivized.addressbookv3

import android.os.Parcel
import android.os.Parcelable

data class ContactPermissionRationalViewStateV2(
    val isRationaleSheetVisible: Boolean = false,
    val isRationalPromptVisible: Boolean = false,
    val expiryText: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isRationaleSheetVisible) 1 else 0)
        dest.writeInt(if (isRationalPromptVisible) 1 else 0)
        dest.writeString(expiryText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactPermissionRationalViewStateV2> {
            override fun createFromParcel(parcel: Parcel): ContactPermissionRationalViewStateV2 {
                // Any nonzero int reads as true. The non-null assertion on readString holds for
                // parcels written by writeToParcel, since expiryText is non-null.
                return ContactPermissionRationalViewStateV2(
                    isRationaleSheetVisible = parcel.readInt() != 0,
                    isRationalPromptVisible = parcel.readInt() != 0,
                    expiryText = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContactPermissionRationalViewStateV2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
