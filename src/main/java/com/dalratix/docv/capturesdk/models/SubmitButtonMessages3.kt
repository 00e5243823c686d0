/*
 * Carries the submit, retake, processing and success labels as a Parcelable. writeToParcel and the
 * Parcel constructor share one field order, and case 1 of ModelCreator also reads in that order.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class SubmitButtonMessages3(
    val submit: String,
    val retake: String,
    val processing: String,
    val success: String
) : Parcelable {
    /**
     * Reads four strings in declaration order, and a null one throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(submit)
        parcel.writeString(retake)
        parcel.writeString(processing)
        parcel.writeString(success)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SubmitButtonMessages(submit=$submit, retake=$retake, processing=$processing, success=$success)"
    }

    companion object CREATOR : Parcelable.Creator<SubmitButtonMessages3> {
        override fun createFromParcel(parcel: Parcel): SubmitButtonMessages3 {
            return SubmitButtonMessages3(parcel)
        }

        /**
         * Returns a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SubmitButtonMessages3?> {
            return arrayOfNulls(size)
        }
    }

}
