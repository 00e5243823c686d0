/*
 * Carries the four texts of the education sheet through a Bundle with a hand-written Parcelable.
 */
package com.landemex.features.cashouttip.lightningspeedfee.education

import android.os.Parcel
import android.os.Parcelable

data class LsfEducationDto(
    val tagLine: String,
    val header: String,
    val body: String,
    val buttonText: String
) : Parcelable {

    /**
     * Parcels are read sequentially, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagLine)
        parcel.writeString(header)
        parcel.writeString(body)
        parcel.writeString(buttonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator through a static field named CREATOR, so the companion carries
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<LsfEducationDto> {
        override fun createFromParcel(parcel: Parcel): LsfEducationDto {
            // Each !! throws if a null string was read; writeToParcel only writes the non-null
            // properties.
            return LsfEducationDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LsfEducationDto?> {
            return arrayOfNulls(size)
        }
    }
}
