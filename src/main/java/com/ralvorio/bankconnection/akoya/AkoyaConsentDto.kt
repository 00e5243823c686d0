/*
 * Carries an institution id, an institution name and an update-mode flag between Android
 * components as a Parcelable written by hand. createFromParcel must read the fields in the same
 * order that writeToParcel writes them: int, string, int.
 */
package com.ralvorio.bankconnection.akoya

import android.os.Parcel
import android.os.Parcelable

data class AkoyaConsentDto(
    val ralvorioFiid: Int,
    val insName: String,
    val updateMode: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ralvorioFiid)
        parcel.writeString(insName)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back as not
        // equal to 0.
        parcel.writeInt(if (updateMode) 1 else 0)
    }

    override fun describeContents(): Int {
        // 0 reports that no file descriptors are contained.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AkoyaConsentDto> {
        override fun createFromParcel(parcel: Parcel): AkoyaConsentDto {
            val ralvorioFiid = parcel.readInt()
            // insName is non-null when written, so a null read would mean a mismatched parcel, and
            // !! then throws.
            val insName = parcel.readString()!!
            val updateMode = parcel.readInt() != 0
            return AkoyaConsentDto(
                ralvorioFiid = ralvorioFiid,
                insName = insName,
                updateMode = updateMode
            )
        }

        override fun newArray(size: Int): Array<AkoyaConsentDto?> = arrayOfNulls(size)
    }
}
