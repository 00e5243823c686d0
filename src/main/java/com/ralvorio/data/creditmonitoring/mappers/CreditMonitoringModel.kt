/*
 * Holds four optional parts of credit monitoring state and makes them Parcelable by hand. Each
 * field is written as an int marker, 0 for null and 1 for present, followed by its payload when
 * present. Nested parcelables write themselves, and enums are written by name. The private
 * constructor reads the fields back in the same order, so both sides must change together. For
 * example, with only enrollmentStatus set, the parcel holds 0, 1, the enum name, 0 and 0.
 */
package com.ralvorio.data.creditmonitoring.mappers

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CreditMonitoringModel(
    val onBoardingStatusDetails: OnBoardingStatusDetails? = null,
    val enrollmentStatus: EnrollmentStatus? = null,
    val kycStatus: KycStatus? = null,
    val score: CreditScoreDetails? = null
) : Parcelable {

    /**
     * valueOf throws IllegalArgumentException if the parcel holds a name that is no longer a
     * constant of the enum.
     */
    private constructor(parcel: Parcel) : this(
        onBoardingStatusDetails = if (parcel.readInt() == 0) null
        else OnBoardingStatusDetails.CREATOR.createFromParcel(parcel),
        enrollmentStatus = if (parcel.readInt() == 0) null
        else EnrollmentStatus.valueOf(parcel.readString()!!),
        kycStatus = if (parcel.readInt() == 0) null
        else KycStatus.valueOf(parcel.readString()!!),
        score = if (parcel.readInt() == 0) null
        else parcelableCreator<CreditScoreDetails>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (onBoardingStatusDetails == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            onBoardingStatusDetails.writeToParcel(parcel, flags)
        }
        if (enrollmentStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(enrollmentStatus.name)
        }
        if (kycStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(kycStatus.name)
        }
        if (score == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            score.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<CreditMonitoringModel> {
        override fun createFromParcel(parcel: Parcel): CreditMonitoringModel = CreditMonitoringModel(parcel)

        override fun newArray(size: Int): Array<CreditMonitoringModel?> = arrayOfNulls(size)
    }
}
