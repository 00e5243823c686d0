/*
 * Bundles an enrollment status with a promo flag for passing through a Parcel. writeToParcel
 * stores the status as its enum name, then the flag as 1 or 0. createFromParcel reverses this in
 * the same order, and any int other than 0 becomes true.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class PreviMobileStatus(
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

    companion object CREATOR : Parcelable.Creator<PreviMobileStatus> {
        override fun createFromParcel(parcel: Parcel): PreviMobileStatus {
            with(parcel) {
                return PreviMobileStatus(
                    EnrollmentStatus.valueOf(readString()!!),
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<PreviMobileStatus?> = arrayOfNulls(size)
    }
}
