/*
 * Wraps a single PayNowDetails so it can travel in a Parcel, delegating both writing and reading
 * to PayNowDetails.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

data class PayEarlyBottomSheet(
    val payNowDetails: PayNowDetails
) : Parcelable {
    /**
     * Reads the nested PayNowDetails straight from the parcel, so the layout equals that of
     * PayNowDetails alone.
     */
    constructor(parcel: Parcel) : this(
        PayNowDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payNowDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayEarlyBottomSheet> {
        override fun createFromParcel(parcel: Parcel): PayEarlyBottomSheet {
            return PayEarlyBottomSheet(parcel)
        }

        override fun newArray(size: Int): Array<PayEarlyBottomSheet?> {
            return arrayOfNulls(size)
        }
    }
}
