package com.ralvorio.data.home.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

/**
 * @property isCardFeeExempt when true, the card comes without fees.
 *
 * @property isLatestVersionLaunched indicates if the latest terms version has been launched.
 *
 * @property latestEligibleTermsLaunchDate is the launch date of the latest eligible terms.
 */
data class CardTerms(
    val latestEligibleTermsLaunchDate: ZonedDateTime?,
    val latestEligibleTermsVersion: Int,
    val currentTermsVersion: Int,
    val isLatestVersionLaunched: Boolean,
    val isCardFeeExempt: Boolean,
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel, and CardStatus reads these fields
     * inline from its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // May be null; read back with a nullable ZonedDateTime cast.
        parcel.writeSerializable(latestEligibleTermsLaunchDate)
        parcel.writeInt(latestEligibleTermsVersion)
        parcel.writeInt(currentTermsVersion)
        // Booleans are stored as 1 or 0; any nonzero int reads back as true.
        parcel.writeInt(if (isLatestVersionLaunched) 1 else 0)
        parcel.writeInt(if (isCardFeeExempt) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<CardTerms> {
            override fun createFromParcel(parcel: Parcel) = CardTerms(
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<CardTerms?> = arrayOfNulls(size)
        }
    }
}
