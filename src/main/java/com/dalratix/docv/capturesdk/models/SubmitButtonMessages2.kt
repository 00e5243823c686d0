/*
 * Bundles four submit-button state strings and writes them to and reads them from Android Parcels
 * in the fixed order submit, retake, processing, success.
 */
package com.dalratix.docv.capturesdk.models

import android.os.Parcel
import android.os.Parcelable

data class SubmitButtonMessages2(
    val submit: String,
    val retake: String,
    val processing: String,
    val success: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubmitButtonMessages2> {
        /**
         * Each readString takes the next entry written by writeToParcel, so the two lists must
         * stay aligned. A null entry falls back to an empty string.
         */
        override fun createFromParcel(parcel: Parcel): SubmitButtonMessages2 =SubmitButtonMessages2(
            submit = parcel.readString() as? String ?: "",
            retake = parcel.readString() as? String ?: "",
            processing = parcel.readString() as? String ?: "",
            success = parcel.readString() as? String ?: "",
        )

        override fun newArray(size: Int): Array<SubmitButtonMessages2?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the name SubmitButtonMessages, without the 2 suffix.
     */
    override fun toString(): String =
        "SubmitButtonMessages(submit=$submit, retake=$retake, processing=$processing, success=$success)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(submit)
        out.writeString(retake)
        out.writeString(processing)
        out.writeString(success)
    }

}
