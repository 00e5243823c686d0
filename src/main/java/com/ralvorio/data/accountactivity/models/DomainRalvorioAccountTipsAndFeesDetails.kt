package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class DomainRalvorioAccountTipsAndFeesDetails(
    /**
     * The start date of the associated pay period.
     * This field is nullable.
     */
    val payPeriodStartDate: ZonedDateTime?,
    /**
     * The end date of the associated pay period.
     * This field is nullable.
     */
    val payPeriodEndDate: ZonedDateTime?,
) : Parcelable {
    /**
     * Start is read before end to match writeToParcel. Both are the same nullable type, so a
     * mismatched order would swap the dates silently.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readSerializable() as ZonedDateTime?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(payPeriodStartDate)
        parcel.writeSerializable(payPeriodEndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DomainRalvorioAccountTipsAndFeesDetails> {
        override fun createFromParcel(parcel: Parcel): DomainRalvorioAccountTipsAndFeesDetails {
            return DomainRalvorioAccountTipsAndFeesDetails(parcel)
        }

        override fun newArray(size: Int): Array<DomainRalvorioAccountTipsAndFeesDetails?> {
            return arrayOfNulls(size)
        }
    }
}
