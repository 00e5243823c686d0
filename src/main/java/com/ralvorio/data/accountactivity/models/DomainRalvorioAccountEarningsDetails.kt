/*
 * Holds the kind, state and pay-period dates of an earnings entry. writeToParcel writes them in a
 * fixed order, and CREATOR reads them back field by field in that same order. The two enums travel
 * as their constant names and the dates through Java serialization.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class DomainRalvorioAccountEarningsDetails(
    val type: Type,
    val status: Status,
    val payPeriodStartDate: ZonedDateTime?,
    val payPeriodEndDate: ZonedDateTime?
) : Parcelable {
    enum class Type(private val value: String) { GRANT("GRANT"), RESET("RESET"), ADJUSTMENT("ADJUSTMENT") }
    enum class Status(private val value: String) { STREAMING("STREAMING"), POSTED("POSTED") }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // type and status are non-null, so they are written with no presence flag, and the reader
        // expects a string at each of these positions.
        dest.writeString(type.name)
        dest.writeString(status.name)
        dest.writeSerializable(payPeriodStartDate)
        dest.writeSerializable(payPeriodEndDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DomainRalvorioAccountEarningsDetails> =
            object : Parcelable.Creator<DomainRalvorioAccountEarningsDetails> {
                // Positional arguments follow the write order: type, status, start, end. A null or
                // unknown enum name throws rather than falling back to a default.
                override fun createFromParcel(parcel: Parcel) =
                    DomainRalvorioAccountEarningsDetails(
                        Type.valueOf(parcel.readString()!!),
                        Status.valueOf(parcel.readString()!!),
                        parcel.readSerializable() as ZonedDateTime?,
                        parcel.readSerializable() as ZonedDateTime?
                    )

                // Entries of the returned array all start as null.
                override fun newArray(size: Int): Array<DomainRalvorioAccountEarningsDetails?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
