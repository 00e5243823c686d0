/*
 * Holds one PayNowDetails for an error modal and parcels it by delegation, writing nothing beyond
 * the nested object's own fields.
 */
package com.ralvorio.restoreandrecoveries.data

import android.os.Parcel
import android.os.Parcelable

data class PayEarlyErrorModal(
    val payNowDetails: PayNowDetails
) : Parcelable {
    constructor(parcel: Parcel) : this(
        PayNowDetails.CREATOR.createFromParcel(parcel)
    )

    /**
     * Passes flags through unchanged; the constructor reads back with PayNowDetails.CREATOR in the
     * same layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        payNowDetails.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayEarlyErrorModal> {
        override fun createFromParcel(parcel: Parcel): PayEarlyErrorModal {
            return PayEarlyErrorModal(parcel)
        }

        override fun newArray(size: Int): Array<PayEarlyErrorModal?> {
            return arrayOfNulls(size)
        }
    }
}
