/*
 * Parcelable carrier for three popup strings and a Long schedule value. They are written and read
 * back in the same fixed order.
 */
package com.landemex.models.viewmodel

import android.os.Parcel
import android.os.Parcelable

class RepeatActivationDto(
    val popupText: String,
    val popupDoneButtonText: String,
    val popupShowHistoryButtonText: String,
    val scheduleRequestDate: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(popupText)
            writeString(popupDoneButtonText)
            writeString(popupShowHistoryButtonText)
            writeLong(scheduleRequestDate)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepeatActivationDto> = object : Parcelable.Creator<RepeatActivationDto> {
            // Kotlin evaluates arguments left to right, so the three reads match the three writes
            // in order. A null string in the parcel makes !! throw.
            override fun createFromParcel(parcel: Parcel): RepeatActivationDto =
                RepeatActivationDto(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readLong())

            override fun newArray(size: Int): Array<RepeatActivationDto?> = arrayOfNulls(size)
        }
    }
}
