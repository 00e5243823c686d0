/*
 * Pairs an enrollment status with a promo-eligibility flag and makes the pair Parcelable. The
 * status is written by its constant name and the flag as an int, 1 for true and 0 for false.
 * createFromParcel reads both back in the same order and treats any nonzero int as true.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class PersonalLoanStatus(
    val enrollmentStatus: EnrollmentStatus,
    val eligibleForPromo: Boolean
) : Parcelable {

    enum class EnrollmentStatus {
        Enrolled, Eligible, NotEligible
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(enrollmentStatus.name)
            writeInt(if (eligibleForPromo) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PersonalLoanStatus> {
        override fun createFromParcel(parcel: Parcel): PersonalLoanStatus {
            with(parcel) {
                return PersonalLoanStatus(
                    EnrollmentStatus.valueOf(readString()!!),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<PersonalLoanStatus?> = arrayOfNulls(size)
    }
}
