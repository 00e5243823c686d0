/*
 * Carries a title and four capture instructions as five strings that can be written to a Parcel
 * and read back from it. The write order in writeToParcel is the read order in CREATOR, so
 * changing one means changing the other.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class NativeMessages4(
    val title: String,
    val flipYourId: String,
    val positionPhoneId: String,
    val ensureBarcode: String,
    val clickCapture: String
) : Parcelable {
    /**
     * Zero reports that none of the parcelled contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(flipYourId)
        out.writeString(positionPhoneId)
        out.writeString(ensureBarcode)
        out.writeString(clickCapture)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NativeMessages4> = object : Parcelable.Creator<NativeMessages4> {
            override fun createFromParcel(parcel: Parcel): NativeMessages4 {
                // Reads the strings in constructor order, and a null in any slot makes its !!
                // throw.
                return NativeMessages4(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NativeMessages4?> {
                return arrayOfNulls(size)
            }
        }
    }
}
