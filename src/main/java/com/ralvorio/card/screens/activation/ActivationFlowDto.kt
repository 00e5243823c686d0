/*
 * Carries the card token and the replacement flag between screens as a hand-written Parcelable.
 * The same field order must be used for writing and reading.
 */
package com.ralvorio.card.screens.activation

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class ActivationFlowDto(
    val token: String,
    val isReplacementCard: Boolean
) : Parcelable {
    override fun describeContents() =
        0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(token)
        // The Boolean is stored as an Int, 1 or 0, because it is written with writeInt.
        dest.writeInt(if (isReplacementCard) 1 else 0)
    }

    class Creator : Parcelable.Creator<ActivationFlowDto> {
        /**
         * Reads in write order, string then int. Any nonzero value maps back to true.
         */
        override fun createFromParcel(parcel: Parcel): ActivationFlowDto =
            ActivationFlowDto(parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ActivationFlowDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationFlowDto> = Creator()
    }
}
