/*
 * Holds the shield and low-balance alert settings, with hand-written Parcelable support. Booleans
 * travel as 1/0 ints, and each nullable field is preceded by a 1/0 presence flag. createFromParcel
 * must therefore read in exactly the order writeToParcel writes, or every later field shifts.
 */
package com.ralvorio.data.balanceshield.model

import android.os.Parcel
import android.os.Parcelable
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData

data class BalanceShieldSettings(
    // Should user receive the notification of low bank balance
    val alertsEnabled: Boolean,
    // Is shield "on".
    val shieldEnabled: Boolean,
    val tipInCents: Int,
    val bankBalanceThresholdInCents: Int,
    val bankBalanceAlertThresholdInCents: Int?,
    val maxCashoutInCents: Int,
    val lightningSpeedDescriptionText: String,
    val enrollmentStatus: BalanceShieldSettingsControllerData.EnrollmentStatus? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // On read any nonzero int becomes true, not just 1.
        parcel.writeInt(if (alertsEnabled) 1 else 0)
        parcel.writeInt(if (shieldEnabled) 1 else 0)
        parcel.writeInt(tipInCents)
        parcel.writeInt(bankBalanceThresholdInCents)
        // Presence flag: null writes only 0, while 2500 writes 1 then 2500.
        if (bankBalanceAlertThresholdInCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bankBalanceAlertThresholdInCents)
        }
        parcel.writeInt(maxCashoutInCents)
        parcel.writeString(lightningSpeedDescriptionText)
        if(enrollmentStatus == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its constant name and restored with valueOf, which throws if
            // the name no longer exists.
            parcel.writeString(enrollmentStatus.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BalanceShieldSettings> {
        override fun createFromParcel(parcel: Parcel): BalanceShieldSettings {
            // Named arguments are evaluated in the order written here, which keeps the reads
            // aligned with the writes.
            return BalanceShieldSettings(
                alertsEnabled = parcel.readInt() != 0,
                shieldEnabled = parcel.readInt() != 0,
                tipInCents = parcel.readInt(),
                bankBalanceThresholdInCents = parcel.readInt(),
                bankBalanceAlertThresholdInCents = if (parcel.readInt() == 0) null else parcel.readInt(),
                maxCashoutInCents = parcel.readInt(),
                lightningSpeedDescriptionText = parcel.readString()!!,
                enrollmentStatus = if (parcel.readInt() != 0) BalanceShieldSettingsControllerData.EnrollmentStatus.valueOf(parcel.readString()!!) else null,
            )
        }

        override fun newArray(size: Int): Array<BalanceShieldSettings?> {
            return arrayOfNulls(size)
        }
    }
}
