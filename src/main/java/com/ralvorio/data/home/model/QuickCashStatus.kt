/*
 * Carries a quick cash enrollment status and a promo-eligibility flag across Android Parcel
 * boundaries, writing the enum as its name string and the flag as the int 1 or 0.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class QuickCashStatus(
        val enrollmentStatus: EnrollmentStatus,
        val eligibleForPromo: Boolean
) : Parcelable {

    enum class EnrollmentStatus {
        NotEligible,
        Eligible,
        Enrolled
    }

    // Implementation of Parcelable
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(enrollmentStatus.name)
        dest.writeInt(if (eligibleForPromo) 1 else 0)
    }
    companion object CREATOR : Parcelable.Creator<QuickCashStatus> {
        /**
         * Fields must be read in the order they were written: the name string first, then the int.
         * valueOf throws on an unknown name, and any nonzero int reads back as true.
         */
        override fun createFromParcel(parcel: Parcel): QuickCashStatus {
            return QuickCashStatus(
                    enrollmentStatus = EnrollmentStatus.valueOf(parcel.readString()!!),
                    eligibleForPromo = parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<QuickCashStatus?> {
            return arrayOfNulls(size)
        }
    }
}
