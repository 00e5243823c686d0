/*
 * Holds the texts shown for one mission-message persona and carries them across Android components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel use the same field order (persona,
 * header, subHeader, primaryButtonText), so a parcel round trip rebuilds an equal object.
 */
package com.landemex.features.cashouttip.missionmessage.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MissionMessage(
        val persona: String,
        val header: String,
        val subHeader: String,
        val primaryButtonText: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(persona)
        parcel.writeString(header)
        parcel.writeString(subHeader)
        parcel.writeString(primaryButtonText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MissionMessage> {
            override fun createFromParcel(parcel: Parcel): MissionMessage {
                // Each readString is forced non-null with !!, so a null string in the parcel
                // throws NullPointerException instead of producing an object.
                return MissionMessage(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MissionMessage?> = arrayOfNulls(size)
        }
    }
}
