/*
 * Holds a title and a body that travel through a Parcel as two strings, written and read in that
 * order.
 */
package com.ralvorio.cashout.lsfee.data

import android.os.Parcel
import android.os.Parcelable

data class LsFeeInformationDto(
    val title: String,
    val body: String,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LsFeeInformationDto> {
        /**
         * Both reads use !!, so a parcel whose strings are null throws instead of building a
         * half-empty object.
         */
        override fun createFromParcel(parcel: Parcel): LsFeeInformationDto {
            return LsFeeInformationDto(
                title = parcel.readString()!!,
                body = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<LsFeeInformationDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(body)
        }
    }

    override fun describeContents(): Int = 0
}
