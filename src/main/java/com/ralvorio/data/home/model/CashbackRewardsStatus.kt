/*
 * Carries cashback enrollment state and promo eligibility between Android components. It uses a
 * hand-written Parcelable, so writeToParcel and CREATOR must keep the same field order.
 */
package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable

data class CashbackRewardsStatus(
    val enrollmentStatus: EnrollmentStatus,
    val eligibleForPromo: Boolean
) : Parcelable {

    enum class EnrollmentStatus {
        Enrolled, Eligible, NotEligible
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashbackRewardsStatus> =
            object : Parcelable.Creator<CashbackRewardsStatus> {
                // Reads the enum name string first and then the promo int, matching writeToParcel.
                // An unknown name makes valueOf throw.
                override fun createFromParcel(parcel: Parcel) = with(parcel) {
                    CashbackRewardsStatus(
                        enrollmentStatus = EnrollmentStatus.valueOf(parcel.readString() as String),
                        eligibleForPromo = parcel.readInt() != 0 // the only false equivalent
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<CashbackRewardsStatus>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Writes the name rather than the ordinal, so reordering EnrollmentStatus values does
            // not change how a name decodes.
            writeString(enrollmentStatus.name)
            writeInt(if (eligibleForPromo) 1 else 0)
        }
    }
}
