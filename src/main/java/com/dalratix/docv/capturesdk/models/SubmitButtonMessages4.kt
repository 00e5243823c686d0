/*
 * Bundles four button labels into a Parcelable. writeToParcel writes them as four strings in
 * declaration order, and CREATOR reads them back in that same order to call the constructor.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class SubmitButtonMessages(
    val submit: String,
    val retake: String,
    val processing: String,
    val success: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(submit)
        out.writeString(retake)
        out.writeString(processing)
        out.writeString(success)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitButtonMessages> = object : Parcelable.Creator<SubmitButtonMessages> {
            override fun createFromParcel(parcel: Parcel): SubmitButtonMessages {
                // The arguments follow the write order (submit, retake, processing, success), and
                // a null string in any slot makes its !! throw.
                return SubmitButtonMessages(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns an array of the requested size in which every element is null.
            override fun newArray(size: Int): Array<SubmitButtonMessages?> {
                return arrayOfNulls(size)
            }
        }
    }
}
