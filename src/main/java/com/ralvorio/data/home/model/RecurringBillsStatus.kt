/*
 * Wraps a recurring bills enrollment status so it can pass through an Android Parcel, storing the
 * enum as its name string.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class RecurringBillsStatus(
        val enrollmentStatus: ProductEnrollmentStatus
) : Parcelable {

    // Implementation of Parcelable
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(enrollmentStatus.name)
    }
    companion object CREATOR : Parcelable.Creator<RecurringBillsStatus> {
        /**
         * valueOf rebuilds the enum from the stored name, so a null string fails the !! assertion
         * and an unknown name throws.
         */
        override fun createFromParcel(parcel: Parcel): RecurringBillsStatus {
            return RecurringBillsStatus(
                    enrollmentStatus = ProductEnrollmentStatus.valueOf(parcel.readString()!!)
            )
        }
        override fun newArray(size: Int): Array<RecurringBillsStatus?> {
            return arrayOfNulls(size)
        }
    }
}
