/*
 * Holds one snapshot of balance shield settings, with amounts in cents, and lets it travel through
 * an Android Parcel. writeToParcel and the private Parcel constructor must handle the fields in
 * the same order. CREATOR calls that constructor when the object is rebuilt.
 */
package com.ralvorio.balanceshield.data

import android.os.Parcel
import android.os.Parcelable

data class BalanceShieldSettings(
    val alertsEnabled: Boolean,
    val shieldEnabled: Boolean,
    val tipInCents: Int,
    val bankBalanceThresholdInCents: Int,
    val bankBalanceAlertThresholdInCents: Int?,
    val maxCashoutInCents: Int,
    val lightningSpeedDescriptionText: String,
) : Parcelable {
    /**
     * Booleans come back from ints, with any nonzero value meaning true, to match the 1 or 0 that
     * writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(
        alertsEnabled = parcel.readInt() != 0,
        shieldEnabled = parcel.readInt() != 0,
        tipInCents = parcel.readInt(),
        bankBalanceThresholdInCents = parcel.readInt(),
        bankBalanceAlertThresholdInCents = if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        maxCashoutInCents = parcel.readInt(),
        lightningSpeedDescriptionText = parcel.readString()!!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (alertsEnabled) 1 else 0)
        parcel.writeInt(if (shieldEnabled) 1 else 0)
        parcel.writeInt(tipInCents)
        parcel.writeInt(bankBalanceThresholdInCents)
        // For example, a threshold of 500 writes 1 then 500, while null writes only 0, which keeps
        // later fields aligned for the reader.
        if (bankBalanceAlertThresholdInCents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bankBalanceAlertThresholdInCents)
        }
        parcel.writeInt(maxCashoutInCents)
        parcel.writeString(lightningSpeedDescriptionText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BalanceShieldSettings> {
            override fun createFromParcel(parcel: Parcel): BalanceShieldSettings =
                BalanceShieldSettings(parcel)

            override fun newArray(size: Int): Array<BalanceShieldSettings?> =
                arrayOfNulls(size)
        }
    }
}
