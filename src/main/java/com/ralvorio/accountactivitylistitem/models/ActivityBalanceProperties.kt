/*
 * Holds a balance string and optional streamed earnings, and writes them into a Parcel by hand,
 * putting a presence flag before the nested earnings.
 */
package com.ralvorio.accountactivitylistitem.models

import android.os.Parcel
import android.os.Parcelable

data class ActivityBalanceProperties(
    val balance: String,
    val streamedEarnings: StreamingEarningsDto?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityBalanceProperties> {
            override fun createFromParcel(parcel: Parcel) = ActivityBalanceProperties(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else StreamingEarningsDto.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<ActivityBalanceProperties>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(balance)
        // Writes 1 and then the earnings, or only 0 when they are null; createFromParcel reads
        // this flag to decide whether to read the nested object.
        streamedEarnings?.let { streamingEarnings ->
            dest.writeInt(1)
            streamingEarnings.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
