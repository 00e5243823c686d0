/*
 * Parcelable record of one payment with a required status and three optional dates. The Parcel
 * constructor reads in the order writeToParcel writes: scheduled date, status name, completed
 * date, returned date.
 */
package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class DomainLbaPayment(
    val scheduledDate: ZonedDateTime?,
    val status: DomainLbaPaymentStatus,
    val completedDate: ZonedDateTime?,
    val returnedDate: ZonedDateTime?
) : Parcelable {
    /**
     * Changing the order on one side only makes every later field misread. A null or unknown
     * status name makes readString()!! or valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as ZonedDateTime?,
        DomainLbaPaymentStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readSerializable() as ZonedDateTime?
    )

    companion object CREATOR : Parcelable.Creator<DomainLbaPayment> {
        override fun createFromParcel(parcel: Parcel): DomainLbaPayment {
            return DomainLbaPayment(parcel)
        }

        override fun newArray(size: Int): Array<DomainLbaPayment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(scheduledDate)
        dest.writeString(status.name)
        dest.writeSerializable(completedDate)
        dest.writeSerializable(returnedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

}
