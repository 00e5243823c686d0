/*
 * Holds supplemental earnings details, two tip-dismiss dates and a dismiss count, and writes them
 * to an Android Parcel by hand. writeToParcel and createFromParcel must handle the fields in the
 * same order and encoding, because a Parcel has no field names; changing one side alone shifts
 * every later read.
 */
package com.landemex.models.viewmodel.earnings.supplemental

import android.os.Parcel
import android.os.Parcelable
import com.landemex.features.workemailverification.data.WevStatus
import java.util.Date

data class EarningsSupplementalInfoData(
        val earningsResetNotificationDismissDate: Date? = null,
        val batterySaverTipDismissDate: Date? = null,
        val numTimesBatterySaverTipDismissed: Int = 0,
        val wevStatus: WevStatus = WevStatus.None,
        val workEmail: String = "",
        val earningsInCents: Int? = null,
        val unpaidDaysStartDate: String? = null,
        val unpaidDaysEndDate: String? = null,
        val nextCalendarPayDate: String? = null,
        val addressVerificationStatus: String? = null,
        val isEnrolledInInstantEarnings: Boolean? = null
): Parcelable {
    /**
     * No field is a file descriptor, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(earningsResetNotificationDismissDate)
        parcel.writeSerializable(batterySaverTipDismissDate)
        parcel.writeInt(numTimesBatterySaverTipDismissed)
        // The enum is sent as its constant name and rebuilt with valueOf, which throws if the name
        // matches no WevStatus constant.
        parcel.writeString(wevStatus.name)
        parcel.writeString(workEmail)

        // Presence flag first: 250 cents writes 1 then 250, while null writes only 0, so the
        // reader knows whether a second Int follows.
        earningsInCents?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(unpaidDaysStartDate)
        parcel.writeString(unpaidDaysEndDate)
        parcel.writeString(nextCalendarPayDate)
        parcel.writeString(addressVerificationStatus)

        // Same flag scheme with the Boolean as an Int: true writes 1,1; false writes 1,0; null
        // writes 0.
        isEnrolledInInstantEarnings?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<EarningsSupplementalInfoData> {
        override fun createFromParcel(parcel: Parcel): EarningsSupplementalInfoData {
            // Reads in write order; workEmail uses !! because it was written from a non-null
            // String, and a flag of 0 yields null without reading a value.
            return EarningsSupplementalInfoData(
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    WevStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EarningsSupplementalInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
