package com.ralvorio.data.accountactivity.models

import android.os.Parcel
import android.os.Parcelable

import com.ralvorio.core.models.Cents

import java.time.ZonedDateTime

data class DomainPendingEarningsDetails(
        // amount accessed
        val earningsAccessedAmount: Cents,
        // scheduled Pay Date (if there is one)
        val payDate: ZonedDateTime?,
        // scheduled Pay Date time (if there is one)
        val payDateTime: ZonedDateTime?,
        // pay cycle start date (if available)
        val payCycleStartDate: ZonedDateTime?,
        // pay cycle end date (if available)
        val payCycleEndDate: ZonedDateTime?,
        // employer name
        val employerName: String
) : Parcelable {
    /**
     * Each slot is positional, so createFromParcel must read in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(earningsAccessedAmount)
        // writeSerializable accepts null, so absent dates come back as null.
        dest.writeSerializable(payDate)
        dest.writeSerializable(payDateTime)
        dest.writeSerializable(payCycleStartDate)
        dest.writeSerializable(payCycleEndDate)
        dest.writeString(employerName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DomainPendingEarningsDetails> {
        /**
         * The amount is cast to non-null Cents and employerName is asserted non-null, matching the
         * properties that are never null.
         */
        override fun createFromParcel(dest: Parcel): DomainPendingEarningsDetails =
                DomainPendingEarningsDetails(dest.readSerializable() as Cents, dest.readSerializable() as ZonedDateTime?, dest.readSerializable() as ZonedDateTime?,
                        dest.readSerializable() as ZonedDateTime?, dest.readSerializable() as ZonedDateTime?, dest.readString()!!)

        override fun newArray(size: Int): Array<DomainPendingEarningsDetails?> =
                arrayOfNulls(size)
    }
}
