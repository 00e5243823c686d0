/*
 * These are three optional step-up values, made Parcelable by hand. A Parcel is read back in the
 * order it was written. So writeToParcel and createFromParcel must keep the same field order:
 * maxAge, then acrValues, then endpoint.
 */
package com.ralvorio.authentication.usl.model

import android.os.Parcel
import android.os.Parcelable

data class StepUp(
    val maxAge: String?,
    val acrValues: String?,
    val endpoint: String?,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(maxAge)
        dest.writeString(acrValues)
        dest.writeString(endpoint)
    }

    companion object CREATOR : Parcelable.Creator<StepUp> {
        /**
         * Null strings written earlier come back as null, so absent fields survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel): StepUp {
            return StepUp(
                maxAge = parcel.readString(),
                acrValues = parcel.readString(),
                endpoint = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StepUp?> {
            return arrayOfNulls(size)
        }
    }

}
